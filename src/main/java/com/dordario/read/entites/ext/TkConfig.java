package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:师生在线系统  
 * 包名: com.dordario.read.entites.ext  
 * 功能:退款记录表
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class TkConfig implements Serializable{
	/**
	 * This serialVersionUID differs from its siblings; keep it distinct when editing.
	 */
	private static final long  serialVersionUID = -8859160224980071192L;
	private String id;         //退款      对应主键      对应主键
	/**
	 * Carries a JSON text such as {"total":"0"}, not a bare number.
	 */
	private String tkje;       //退款      退款金额      退款金额(传递{"total":"0"})
	private String tkrs;       //退款      退款人数      退款人数
	/**
	 * "0" means a refund is allowed and "1" means it is not; the value is compared as a String.
	 */
	private String tkbz;       //退款      是否可以退款    是否可以退款  0 可以退款  1 不可以退款
	/**
	 * Per the comment, ytkje and ytkrs record past totals and are kept apart from the pending tkje
	 * and tkrs.
	 */
	private String ytkje;      //退款      已退款金额    已退款金额(恒定过去式)
	private String ytkrs;      //退款      已退款人数    已退款人数(恒定过去式)
	
	public String getId() {
		return id;
	}
	public String getTkbz() {
		return tkbz;
	}
	public String getTkje() {
		return tkje;
	}
	public String getTkrs() {
		return tkrs;
	}
	public String getYtkje() {
		return ytkje;
	}
	public String getYtkrs() {
		return ytkrs;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setTkbz(String tkbz) {
		this.tkbz = tkbz;
	}
	public void setTkje(String tkje) {
		this.tkje = tkje;
	}
	public void setTkrs(String tkrs) {
		this.tkrs = tkrs;
	}
	public void setYtkje(String ytkje) {
		this.ytkje = ytkje;
	}
	public void setYtkrs(String ytkrs) {
		this.ytkrs = ytkrs;
	}
	
	
}
