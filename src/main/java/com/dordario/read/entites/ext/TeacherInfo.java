/*
 * Serializable holder of a person's profile: name, id card, unit name and id, sex and role as
 * strings, plus a list of Grade objects. Each field has a plain getter and setter. The setters
 * store exactly what they are given, with no checks, and every field stays null until set.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;
import java.util.List;

/**
 * 教师个人资料
 */
public class TeacherInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String id_card;
	private String unit_name;
	private String unit_id;
	private String sex;
	private String role;
	/**
	 * The setter keeps the caller's own list reference, so later changes to that list show up
	 * here.
	 */
	private List<Grade> grades;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId_card() {
		return id_card;
	}

	public void setId_card(String id_card) {
		this.id_card = id_card;
	}

	public String getUnit_name() {
		return unit_name;
	}

	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

	public String getUnit_id() {
		return unit_id;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public List<Grade> getGrades() {
		return grades;
	}

	public void setGrades(List<Grade> grades) {
		this.grades = grades;
	}
}
