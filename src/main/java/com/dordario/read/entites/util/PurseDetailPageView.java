/*
 * Binds BasePageView's generic page type to PurseDetailed records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.PurseDetailed;

import java.io.Serializable;

/**
 * @Description: 钱包详情
 */
public class PurseDetailPageView extends BasePageView<PurseDetailed> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
