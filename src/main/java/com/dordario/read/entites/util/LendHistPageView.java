/*
 * Binds BasePageView's generic page type to Book records, the same element type BookPageView uses,
 * and is serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.Book;

import java.io.Serializable;

/**
 * @description：借阅历史
 */
public class LendHistPageView extends BasePageView<Book> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
