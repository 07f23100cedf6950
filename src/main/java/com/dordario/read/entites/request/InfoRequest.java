/*
 * Request that extends AbstractRequest with a user id, message content, a sender, a teacher id and
 * paging values. Each field has a plain getter and setter that store values unchecked.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 校领导：消息/教师查询
 */
public class InfoRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private String userid;
	private String content;
	private String sendUser;
	private String teacherid;
	/**
	 * pageSize and pageNow are primitives, so they read 0 when unset, unlike the string fields,
	 * which read null.
	 */
	private int pageSize;
	private int pageNow;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSendUser() {
		return sendUser;
	}

	public void setSendUser(String sendUser) {
		this.sendUser = sendUser;
	}

	public String getTeacherid() {
		return teacherid;
	}

	public void setTeacherid(String teacherid) {
		this.teacherid = teacherid;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNow() {
		return pageNow;
	}

	public void setPageNow(int pageNow) {
		this.pageNow = pageNow;
	}
}
