/*
 * Returns a parent's data in one reply: a validation result, a phone, a unit list, the parent
 * record, identifiers, a password and a session id. Values are stored and returned unchanged with
 * no checks, and any that are not set stay null.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.Unit;

import java.io.Serializable;
import java.util.List;

public class HomeParentResponse extends AbstractResponse implements Serializable{

	private static final long serialVersionUID = 3257007232433198153L;
	
	/**
	 * A boxed Boolean has three states, and null means no result was set, so unboxing it in a
	 * condition throws NullPointerException.
	 */
	private Boolean validresult;
	private String tel;
	/**
	 * The setter keeps the caller's list reference, so later edits to that list show through
	 * getUnits.
	 */
	private List<Unit> units;
	private String bos;
	private String id;
	private String other_id;
	private String other_type;
	private Parent parent;
	private String pwd;
	private String session_id;
	public String getBos() {
		return bos;
	}
	public String getId() {
		return id;
	}
	public String getOther_id() {
		return other_id;
	}
	public String getOther_type() {
		return other_type;
	}
	public Parent getParent() {
		return parent;
	}
	public String getPwd() {
		return pwd;
	}
	public String getSession_id() {
		return session_id;
	}
	public String getTel() {
		return tel;
	}
	public List<Unit> getUnits() {
		return units;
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
	public void setOther_id(String other_id) {
		this.other_id = other_id;
	}
	public void setOther_type(String other_type) {
		this.other_type = other_type;
	}
	public void setParent(Parent parent) {
		this.parent = parent;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setUnits(List<Unit> units) {
		this.units = units;
	}
	public void setValidresult(Boolean validresult) {
		this.validresult = validresult;
	}
}
