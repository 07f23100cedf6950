/*
 * Screens implement this contract to receive a failed request as an ApiException.
 */
package com.dordario.school.loveread.view;

import com.dordario.school.loveread.net.ApiException;

/**
 * 页面基础接口
 */
public interface BaseView {


    void onError(ApiException e);
}
