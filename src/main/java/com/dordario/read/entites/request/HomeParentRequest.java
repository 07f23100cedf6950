/*
 * Request that extends AbstractRequest with four string fields: a phone number, an other_id with
 * its other_type, and a tuisong_id. Each has a plain getter and setter and stays null until set.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 第三方绑定/个推client_ID
 */
public class HomeParentRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private String tel;
	private String other_id;
	private String other_type;
	private String tuisong_id;

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getOther_id() {
		return other_id;
	}

	public void setOther_id(String other_id) {
		this.other_id = other_id;
	}

	public String getOther_type() {
		return other_type;
	}

	public void setOther_type(String other_type) {
		this.other_type = other_type;
	}

	public String getTuisong_id() {
		return tuisong_id;
	}

	public void setTuisong_id(String tuisong_id) {
		this.tuisong_id = tuisong_id;
	}
}
