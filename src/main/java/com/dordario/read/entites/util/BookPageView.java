/*
 * Binds BasePageView's generic page type to Book records and makes the page object serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.Book;

import java.io.Serializable;

/**
 * @Description: 图书分页
 */
public class BookPageView extends BasePageView<Book> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
