/*
 * Callback for UserPresenter, with one result method for each login route (phone, librarian
 * password, platform id); network failures go to BaseView's onError.
 */
package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface UserView extends BaseView {

    void onLoginByTelResult(IResponse response, int code);

    void onLoginResult(IResponse response, int code);

    void onLoginByPlatformResult(IResponse response, int code);
}
