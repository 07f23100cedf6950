/*
 * A Serializable holder of a parent's id, name and telephone, all strings that are null until set.
 * Through JsonUtils they map to the keys id, name and tel.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * 家长
 */
public class Parent implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String tel;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
