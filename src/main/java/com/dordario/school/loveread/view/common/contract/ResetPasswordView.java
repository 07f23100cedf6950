/*
 * Callback that delivers the raw password-reset response and its request code. Errors arrive
 * through BaseView.
 */
package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Result callback used by ResetPasswordPresenter.resetPassword.
 */
public interface ResetPasswordView extends BaseView {

    void onResetPasswordResult(IResponse response, int code);
}
