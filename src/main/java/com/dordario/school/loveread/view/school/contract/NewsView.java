/*
 * View callback that receives a loaded news page and its action code.
 */
package com.dordario.school.loveread.view.school.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface NewsView extends BaseView {
    void onNewsLoaded(IResponse response, int action);
}
