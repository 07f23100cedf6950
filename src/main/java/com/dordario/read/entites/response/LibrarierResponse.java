/*
 * Returns a user's data for one reply: a validation result, an id and role, teacher, parent and
 * librarian records, a password, phone and name, a unit name and id, and a session id. The role is
 * a plain string, and nothing here ties it to which of the three records is set. The filling code
 * decides which are populated, so readers must check each for null.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Librarian;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.Teacher;

import java.io.Serializable;

public class LibrarierResponse extends AbstractResponse implements Serializable{

	private static final long serialVersionUID = 3257007232433198153L;
	/**
	 * Boxed Boolean that is null when never set, so a check such as if (getValidresult()) throws
	 * NullPointerException in that case.
	 */
	private Boolean validresult;
	private String id;
	private String role;
	private Teacher teacher;
	private Parent parent;
	private Librarian librarian;
	private String pwd;
	private String tel;
	private String name;
	/**
	 * Unit name and unit id are separate strings with no link enforced between them, and setting
	 * one leaves the other unchanged.
	 */
	private String unit_name;
	private String unit_id;
	private String bos;
	private String session_id;
	
	
	public String getBos() {
		return bos;
	}



	public String getId() {
		return id;
	}



	public Librarian getLibrarian() {
		return librarian;
	}



	public String getName() {
		return name;
	}



	public Parent getParent() {
		return parent;
	}



	public String getPwd() {
		return pwd;
	}



	public String getRole() {
		return role;
	}



	public String getSession_id() {
		return session_id;
	}



	public Teacher getTeacher() {
		return teacher;
	}



	public String getTel() {
		return tel;
	}



	public String getUnit_id() {
		return unit_id;
	}



	public String getUnit_name() {
		return unit_name;
	}



	public Boolean getValidresult() {
		return validresult;
	}



	public void setBos(String bos) {
		this.bos = bos;
	}



	public void setId(String id) {
		this.id = id;
	}



	public void setLibrarian(Librarian librarian) {
		this.librarian = librarian;
	}



	public void setName(String name) {
		this.name = name;
	}



	public void setParent(Parent parent) {
		this.parent = parent;
	}



	public void setPwd(String pwd) {
		this.pwd = pwd;
	}



	public void setRole(String role) {
		this.role = role;
	}



	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}



	public void setTeacher(Teacher teacher) {
		this.teacher = teacher;
	}



	public void setTel(String tel) {
		this.tel = tel;
	}



	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}



	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}



	public void setValidresult(Boolean validresult) {
		this.validresult = validresult;
	}
	
	
	
	
}
