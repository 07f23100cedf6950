/*
 * Binds BasePageView's generic page type to BookBuyOrderInfo records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.BookBuyOrderInfo;

import java.io.Serializable;

/**
 * @description：学生销售图书
 */
public class SellBookPageView extends BasePageView<BookBuyOrderInfo> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
