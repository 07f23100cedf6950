/*
 * A serializable reply bean with a boolean flag and two strings, one for a new phone number and
 * one for a password.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;

import java.io.Serializable;

public class SetupResponse extends AbstractResponse implements Serializable {
	
	private static final long serialVersionUID = 3254307232433198153L;
	/**
	 * The flag is a primitive boolean, so an unset flag reads as false, not null, and its getter
	 * is named isFlag under the JavaBeans rule for booleans.
	 */
	private boolean flag;
	private String newPhone;
	private String password;
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getNewPhone() {
		return newPhone;
	}
	public String getPassword() {
		return password;
	}
	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	public void setNewPhone(String newPhone) {
		this.newPhone = newPhone;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
}
