/*
 * Binds BasePageView's generic page type to News records and makes the page object serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.News;

import java.io.Serializable;

/**
 * @Description: 新闻咨询
 */
public class NewsPageView extends BasePageView<News> implements Serializable{

	private static final long serialVersionUID = -7563964392327580588L;

}
