/*
 * View callback that receives teacher search results and the request's action code.
 */
package com.dordario.school.loveread.view.school.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface SearchView extends BaseView{
    void onSearchLoaded(IResponse response, int action);
}
