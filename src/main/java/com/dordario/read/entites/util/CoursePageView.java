/*
 * Binds BasePageView's generic page type to Course records and makes the page object serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.Course;

import java.io.Serializable;

/**
 * @Description: 课程分页
 */
public class CoursePageView extends BasePageView<Course> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
