/*
 * Links a teacher id to a class id, with a master value and a list of course names, all set and
 * read through plain accessors.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * 模块名:师生在线系统  
 * 包名: com.dordario.read.entites.ext  
 * 功能:师生关系表
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class TeacherReal implements Serializable{
	private static final long  serialVersionUID = -8859160224980071193L;
	
	private String master;        //师生关系  班主任
	private String teacher_id;    //师生关系  教师id      教师id
	private String class_id;      //师生关系  班次id      班次id
	/**
	 * getCourses returns, and setCourses stores, the list reference itself, so a caller's later
	 * changes to that list show up in this object. Serializing the object also requires the list
	 * implementation to be serializable.
	 */
	private List<String> courses;   //师生关系  课程名称    课程名称
	
	public String getClass_id() {
		return class_id;
	}
	public List<String> getCourses() {
		return courses;
	}
	public String getMaster() {
		return master;
	}
	public String getTeacher_id() {
		return teacher_id;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public void setCourses(List<String> courses) {
		this.courses = courses;
	}
	public void setMaster(String master) {
		this.master = master;
	}
	public void setTeacher_id(String teacher_id) {
		this.teacher_id = teacher_id;
	}
	
	
}
