/*
 * View callback for the result of sending a message, with its action code.
 */
package com.dordario.school.loveread.view.school.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface MessageView extends BaseView {
    void onMessageSent(IResponse response, int action);
}
