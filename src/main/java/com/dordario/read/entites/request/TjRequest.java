/*
 * Carries the filter and paging parameters of one request as plain mutable bean properties, on top
 * of whatever AbstractRequest supplies. It does no validation, parsing or defaulting, so each
 * setter stores exactly what it receives and each getter returns it unchanged. The date bounds are
 * kept as raw strings, and the code that reads the request is left to interpret them.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

public class TjRequest extends AbstractRequest implements Serializable{
	
	private static final long serialVersionUID = 3437571105626701832L;
	private String door;
	private String role;
	private String timeEnd;
	private String timedate;
	private String school_unit;
	private String userid;
	/**
	 * Boxed Integer, unlike the int paging fields, so an unset value reads back as null rather
	 * than 0.
	 */
	private Integer typetj;
	private String bookType;
	private String readtype;
	/**
	 * Primitive int, so if paging was never set the instance reports page 0 and size 0, and
	 * callers must treat that as unset.
	 */
	private int pageNow; // 页码
	private int pageSize;
	private String bookName;
	
	public String getBookName() {
		return bookName;
	}

	public String getBookType() {
		return bookType;
	}

	public String getDoor() {
		return door;
	}

	public int getPageNow() {
		return pageNow;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getReadtype() {
		return readtype;
	}

	public String getRole() {
		return role;
	}

	public String getSchool_unit() {
		return school_unit;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public String getTimedate() {
		return timedate;
	}

	public Integer getTypetj() {
		return typetj;
	}

	public String getUserid() {
		return userid;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}
	
	public void setBookType(String bookType) {
		this.bookType = bookType;
	}


	public void setDoor(String door) {
		this.door = door;
	}

	public void setPageNow(int pageNow) {
		this.pageNow = pageNow;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setReadtype(String readtype) {
		this.readtype = readtype;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setSchool_unit(String school_unit) {
		this.school_unit = school_unit;
	}

	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
	}

	public void setTimedate(String timedate) {
		this.timedate = timedate;
	}

	public void setTypetj(Integer typetj) {
		this.typetj = typetj;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}


	
	
}
