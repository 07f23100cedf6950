package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:师生在线系统  
 * 包名: com.dordario.read.entites.ext  
 * 功能:交易表
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class TransactionRecord implements Serializable{
	private static final long  serialVersionUID = -8859160224980071193L;
	private String id;            //交易      主键      主键
    /**
     * Float can be null and is binary floating point, so amounts like 8.8 are not exact. Round
     * before display or comparison.
     */
    private Float money;        //交易     优惠金额   优惠金额
    private String identifier;  //交易     订单号    订单号
    private String parent_id;   //交易     精确锁定   精确锁定id
    /**
     * Echoes the verification code sent when confirming the order.
     */
    private String yzm;         //确认订单  核验码    确认订单查看传过来的 核验码 
	/**
	 * Kept as a String while money is a Float, so the two must be converted before any arithmetic
	 * between them.
	 */
	private String afterMoney; 	// 交易   优惠后金额   优惠后金额，当优惠金额、微信支付押金和支付宝押金均为0时可以不必填写此字段后生成的交易号，单交易号生成现在tms_transaction_record表中
	public String getAfterMoney() {
		return afterMoney;
	}
	public String getId() {
		return id;
	}
	public String getIdentifier() {
		return identifier;
	}
	public Float getMoney() {
		return money;
	}
	public String getParent_id() {
		return parent_id;
	}
	public String getYzm() {
		return yzm;
	}
	public void setAfterMoney(String afterMoney) {
		this.afterMoney = afterMoney;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public void setMoney(Float money) {
		this.money = money;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public void setYzm(String yzm) {
		this.yzm = yzm;
	}
}
