/*
 * Request that extends AbstractRequest with a unit id, a code, an id, an order id and paging
 * values. Each field has a plain getter and setter.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 供书订单
 */
public class SellBookRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private String unit_id;
	private String code;
	private String id;
	private String order_id;
	/**
	 * Both paging values are ints and default to 0, while the string fields default to null.
	 */
	private int pageSize;
	private int pageNow;

	public String getUnit_id() {
		return unit_id;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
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
