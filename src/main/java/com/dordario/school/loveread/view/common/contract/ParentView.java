/*
 * Callback for ParentPresenter.bindParent: the response and request code on success, and
 * BaseView's onError otherwise.
 */
package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface ParentView extends BaseView {

    void onParentResult(IResponse response, int code);
}
