package com.dordario.school.loveread.view.teacher.view;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Receives the detail of one sent message (MessagePresenter.loadMessage). Errors come through
 * BaseView.
 */
public interface MessageView extends BaseView {
    void onMessageLoaded(IResponse response, int action);
}
