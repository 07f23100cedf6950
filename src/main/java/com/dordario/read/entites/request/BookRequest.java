/*
 * Request that extends AbstractRequest with a book id, a bar code, user and unit ids, a position,
 * a quantity and paging values. Each field has a plain getter and setter with no checks or
 * defaults applied.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 图书查询/绑定/上架
 */
public class BookRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String bar_code;
	private String user_id;
	private String unit_id;
	private String position;
	/**
	 * Integer rather than int, so a missing quantity stays null and can be told apart from 0.
	 */
	private Integer quantity;
	/**
	 * The two paging fields are primitives, so both read 0 when the sender never sets them, e.g. a
	 * request with only bar_code set has pageSize 0 and pageNow 0.
	 */
	private int pageSize;
	private int pageNow;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBar_code() {
		return bar_code;
	}

	public void setBar_code(String bar_code) {
		this.bar_code = bar_code;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUnit_id() {
		return unit_id;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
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
