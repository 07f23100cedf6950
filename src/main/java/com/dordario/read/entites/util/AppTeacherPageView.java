/*
 * Binds BasePageView's generic page type to Teacher records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.Teacher;

import java.io.Serializable;

/**
 * @Description: 分页实体类
 */
public class AppTeacherPageView extends BasePageView<Teacher> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
