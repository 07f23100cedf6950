/*
 * Binds BasePageView's generic page type to ClassList records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.ClassList;

import java.io.Serializable;

/**
 * @Description: 班级分页
 */
public class ClassPageView extends BasePageView<ClassList> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
