/*
 * Holds three text values, bzr, name and teachclass, set and read through plain accessors; with
 * only the default constructor, every field starts as null.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

public class SchoolData implements Serializable{
	private static final long serialVersionUID = -8859160224980071193L;
	
	private String bzr;
	private String name;
	private String teachclass;
	public String getBzr() {
		return bzr;
	}
	public String getName() {
		return name;
	}
	public String getTeachclass() {
		return teachclass;
	}
	public void setBzr(String bzr) {
		this.bzr = bzr;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTeachclass(String teachclass) {
		this.teachclass = teachclass;
	}
}
