/*
 * Binds BasePageView's generic page type to ParentLend records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.ParentLend;

import java.io.Serializable;

/**
 * @Description: 监护人借书信息
 */
public class ParentLendPageView extends BasePageView<ParentLend> implements Serializable {

	private static final long serialVersionUID = -7563964392327580587L;

}
