/*
 * Declares two callbacks, each receiving a response object and an integer code.
 */
package com.dordario.school.loveread.view.admin.callback;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface UpdateResultView extends BaseView {
  void onSuccess(IResponse iResponse, int code);

  void onLent(IResponse iResponse, int code);
}
