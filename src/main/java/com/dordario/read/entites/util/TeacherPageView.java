/*
 * Binds BasePageView's generic page type to Teacher records, the same element type
 * AppTeacherPageView uses, and is serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.Teacher;

import java.io.Serializable;

/**
 * @Description: 老师分页
 */
public class TeacherPageView extends BasePageView<Teacher> implements Serializable{

	private static final long serialVersionUID = -7563964392327580588L;

}
