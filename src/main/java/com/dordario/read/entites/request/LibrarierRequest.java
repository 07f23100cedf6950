/*
 * Adds only a user id string to AbstractRequest. LogoutPresenter fills it from stored preferences
 * before it sends the logout request.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 登录/退出登录（phone、password 见 AbstractRequest）
 */
public class LibrarierRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private String user_id;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
