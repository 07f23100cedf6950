/*
 * Binds BasePageView's generic page type to News records, the same element type NewsPageView uses,
 * and is serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.News;

import java.io.Serializable;

/**
 * @Description: 校园内部通告
 */
public class TNewPageView extends BasePageView<News> implements Serializable{

	private static final long serialVersionUID = -7563964392327580588L;

}
