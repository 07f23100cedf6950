/*
 * Carries wallet results for one reply: an amount as a string, a Boolean flag, an order string, a
 * status string, a payment mode, a payment entity, a paged detail view and a user id. The class
 * stores each value as given, so amounts stay text and readers must parse them.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.TenpayEnt;
import com.dordario.read.entites.util.PurseDetailPageView;

import java.io.Serializable;

/**
 * 钱包管理
 * 
 */
public class MoneyResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 3257007232433198153L;

	/**
	 * Kept as a String, so no numeric rounding or format is applied here, and readers must parse
	 * it and handle null.
	 */
	private String money;
	/**
	 * Boxed Boolean that is null when unset, so unboxing it without a check throws
	 * NullPointerException.
	 */
	private Boolean flagTk;
	private String orderStr;
	private String yjstatus;
	private String modeOfPayment;
	private TenpayEnt tenpayEnt;
	private PurseDetailPageView purseDetailPageView;// 分页
	private String userid; // 用户id
	
	public Boolean getFlagTk() {
		return flagTk;
	}

	public String getModeOfPayment() {
		return modeOfPayment;
	}
	
	public String getMoney() {
		return money;
	}

	public String getOrderStr() {
		return orderStr;
	}

	public PurseDetailPageView getPurseDetailPageView() {
		return purseDetailPageView;
	}

	public TenpayEnt getTenpayEnt() {
		return tenpayEnt;
	}

	public String getUserid() {
		return userid;
	}

	public String getYjstatus() {
		return yjstatus;
	}

	public void setFlagTk(Boolean flagTk) {
		this.flagTk = flagTk;
	}

	public void setModeOfPayment(String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOrderStr(String orderStr) {
		this.orderStr = orderStr;
	}

	public void setPurseDetailPageView(PurseDetailPageView purseDetailPageView) {
		this.purseDetailPageView = purseDetailPageView;
	}

	public void setTenpayEnt(TenpayEnt tenpayEnt) {
		this.tenpayEnt = tenpayEnt;
	}
	
	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setYjstatus(String yjstatus) {
		this.yjstatus = yjstatus;
	}
	
	
	
	
}
