package com.dordario.school.loveread.view.teacher.view;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Receives the result of a send (WorkSendPresenter.sendMessage). Errors come through BaseView.
 */
public interface WorkSendView extends BaseView {
    void onSendSuccess(IResponse response, int action);
}
