/*
 * Groups one grade's id and name with two lists, its Course entries and its ClassList entries, so
 * that a grade carries its classes nested inside it.
 */
package com.dordario.read.entites.ext;

import java.util.List;

public class Grade implements java.io.Serializable {
	private static final long serialVersionUID = -8859160224980071192L;
	private String gid;
	private String gname;
	private List<Course> courses;
	/**
	 * The accessors keep this spelling (getClasss, setClasss), so anything that binds by property
	 * name must use classs.
	 */
	private List<ClassList> classs;

	public List<ClassList> getClasss() {
		return classs;
	}

	public List<Course> getCourses() {
		return courses;
	}

	public String getGid() {
		return gid;
	}

	public String getGname() {
		return gname;
	}

	public void setClasss(List<ClassList> classs) {
		this.classs = classs;
	}

	public void setCourses(List<Course> courses) {
		this.courses = courses;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public void setGname(String gname) {
		this.gname = gname;
	}
}
