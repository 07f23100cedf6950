/*
 * Carries one wallet-detail line: an id, a time string, raw detail text, the resulting balance, a
 * book name and a status. Each is read and written through plain getters and setters with no
 * checks.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:师生在线系统  
 * 包名: com.dordario.read.entites.ext  
 * 功能:钱包明细表，只有公务卡和储蓄卡有 
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class PurseDetailed implements Serializable{
	private static final long  serialVersionUID = -8859160224980071193L;
	private String id;               //钱包明细  钱包明细id   钱包明细id
	private String ins_ymdhms;       //钱包明细  发生时间     发生时间
	/**
	 * The detail is kept as one unparsed string, so this class never reads or checks the JSON
	 * shown here; callers parse it themselves, and nothing here rejects malformed text.
	 */
	private String moneydetail;      //钱包明细  收支明细     收支明细（教材、数目）[{"sort":1,"bookname":"语文七年级上","money":"8.8"},{"sort":2,"bookname":"语文七年级下","money":"6.6"}]
	private String moneyresults;     //钱包明细  收支后结果   收支后结果（2800.8）
	private String bookname;
	private String moneystatus;      //钱包明细  收支状态     收支状态（x/+）
	
	
	public String getBookname() {
		return bookname;
	}
	public String getId() {
		return id;
	}
	public String getIns_ymdhms() {
		return ins_ymdhms;
	}
	public String getMoneydetail() {
		return moneydetail;
	}
	public String getMoneyresults() {
		return moneyresults;
	}
	public String getMoneystatus() {
		return moneystatus;
	}
	public void setBookname(String bookname) {
		this.bookname = bookname;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}
	public void setMoneydetail(String moneydetail) {
		this.moneydetail = moneydetail;
	}
	public void setMoneyresults(String moneyresults) {
		this.moneyresults = moneyresults;
	}
	public void setMoneystatus(String moneystatus) {
		this.moneystatus = moneystatus;
	}
	
}
