/*
 * Declares one callback that receives a response object and an integer code.
 */
package com.dordario.school.loveread.view.admin.callback;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface ErrorView extends BaseView {
  void onUrged(IResponse iResponse, int code);
}
