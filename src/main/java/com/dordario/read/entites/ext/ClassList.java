/*
 * Holds one class record as a serializable bean: its ids and names, the grade and unit it belongs
 * to, and the list of Course objects attached to it. Every field is read and written only through
 * plain getters and setters that perform no checks, so any field can be null until it is set.
 */
package com.dordario.read.entites.ext;

import java.util.List;

public class ClassList implements java.io.Serializable {
	private static final long serialVersionUID = -8859160224980071192L;

	private String cid;// 班级id
	private String cname;// 班级名称
	private String master;// 班主任
	private String teacher_id;
	private String gname;// 年级名称
	private String unit_id;// 学校id
	private String grade_id;// 年级id
	/**
	 * Stored by reference: setCourses keeps the caller's list itself, so later changes to that
	 * list show through getCourses.
	 */
	private List<Course> courses;
	private String unit_name;

	/**
	 * Static accessor that returns the serialization version constant declared above.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getCid() {
		return cid;
	}

	public String getCname() {
		return cname;
	}

	public List<Course> getCourses() {
		return courses;
	}

	public String getGname() {
		return gname;
	}

	public String getGrade_id() {
		return grade_id;
	}

	public String getMaster() {
		return master;
	}

	public String getTeacher_id() {
		return teacher_id;
	}

	public String getUnit_id() {
		return unit_id;
	}

	public String getUnit_name() {
		return unit_name;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public void setCourses(List<Course> courses) {
		this.courses = courses;
	}

	public void setGname(String gname) {
		this.gname = gname;
	}

	public void setGrade_id(String grade_id) {
		this.grade_id = grade_id;
	}

	public void setMaster(String master) {
		this.master = master;
	}

	public void setTeacher_id(String teacher_id) {
		this.teacher_id = teacher_id;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

}
