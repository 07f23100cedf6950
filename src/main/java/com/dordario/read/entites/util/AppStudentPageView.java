/*
 * Binds BasePageView's generic page type to ParentAndStudent records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.ParentAndStudent;

import java.io.Serializable;

/**
 * @Description: 分页实体类
 */
public class AppStudentPageView extends BasePageView<ParentAndStudent> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
