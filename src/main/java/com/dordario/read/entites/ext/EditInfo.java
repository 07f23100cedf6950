/*
 * Carries the fields of one class that can be edited: its id, name and master, its grade id and
 * name, and the attached Course list. It is a serializable bean with plain accessors.
 */
package com.dordario.read.entites.ext;

import java.util.List;

public class EditInfo implements java.io.Serializable {
	private static final long serialVersionUID = -8859160224980071192L;
	private String c_id;
	private String c_name;
	private String master;
	private String g_id;
	private String g_name;
	/**
	 * Held by reference: setCourses stores the given list itself, so later edits to that list are
	 * seen through getCourses.
	 */
	private List<Course> courses;

	public String getC_id() {
		return c_id;
	}

	public String getC_name() {
		return c_name;
	}

	public List<Course> getCourses() {
		return courses;
	}

	public String getG_id() {
		return g_id;
	}

	public String getG_name() {
		return g_name;
	}

	public String getMaster() {
		return master;
	}

	public void setC_id(String c_id) {
		this.c_id = c_id;
	}

	public void setC_name(String c_name) {
		this.c_name = c_name;
	}

	public void setCourses(List<Course> courses) {
		this.courses = courses;
	}

	public void setG_id(String g_id) {
		this.g_id = g_id;
	}

	public void setG_name(String g_name) {
		this.g_name = g_name;
	}

	public void setMaster(String master) {
		this.master = master;
	}
}
