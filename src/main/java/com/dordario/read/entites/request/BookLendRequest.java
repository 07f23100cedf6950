/*
 * Request that extends AbstractRequest with ids for the user, unit, book and parent, a phone
 * number, the yzm string and a money amount. Each field has a plain getter and setter that store
 * values unchecked. Every field stays null until it is set.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 借书/还书/催还/罚款
 */
public class BookLendRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private String user_id;
	private String yzm;
	private String unit_id;
	private String book_id;
	private String tel;
	private String parent_id;
	/**
	 * A boxed Float, so an unset amount is null rather than 0. Unboxing it without a null check
	 * throws NullPointerException.
	 */
	private Float money;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getYzm() {
		return yzm;
	}

	public void setYzm(String yzm) {
		this.yzm = yzm;
	}

	public String getUnit_id() {
		return unit_id;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public String getBook_id() {
		return book_id;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public Float getMoney() {
		return money;
	}

	public void setMoney(Float money) {
		this.money = money;
	}
}
