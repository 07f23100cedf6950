/*
 * Callback that delivers the raw logout response and its request code. Errors arrive through
 * BaseView.
 */
package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Result callback used by LogoutPresenter.logout.
 */
public interface LogoutView extends BaseView {

    void onLogoutResult(IResponse response, int code);
}
