package com.dordario.school.loveread.view.teacher.view;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Receives the classes the teacher can send to (ReceiveListPresenter.loadReceiveList). Errors come
 * through BaseView.
 */
public interface ReceiveListView extends BaseView {
    void onReceiversLoaded(IResponse response, int action);
}
