/*
 * Serializable record of one money flow entry: parent_id, an indemnity amount, success and status
 * markers, an identifier and the ins_ymdhms value. Each field is a String behind plain accessors.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

public class MoneyFlowLog implements Serializable {

	private static final long serialVersionUID = -8859160224980071193L;

	private String parent_id;
	/**
	 * The amount is held as text rather than as a number, so summing entries needs a parse first,
	 * for example new BigDecimal("12.50"). A null or non-numeric value throws at that point.
	 */
	private String indemnity_money;
	private String is_success;
	private String status;
	private String identifier;
	private String ins_ymdhms;

	public String getIdentifier() {
		return identifier;
	}

	public String getIndemnity_money() {
		return indemnity_money;
	}

	public String getIns_ymdhms() {
		return ins_ymdhms;
	}

	public String getIs_success() {
		return is_success;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getStatus() {
		return status;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setIndemnity_money(String indemnity_money) {
		this.indemnity_money = indemnity_money;
	}

	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}

	public void setIs_success(String is_success) {
		this.is_success = is_success;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
