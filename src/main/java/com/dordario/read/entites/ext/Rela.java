/*
 * Pairs an id with a relation string, filled either through the two-argument constructor or field
 * by field after the no-argument one.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:购教材系统  
 * 包名: com.dordario.read.entites.ext  
 * 功能:拓展绑定者关系表
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class Rela implements Serializable{
	private static final long  serialVersionUID = -8859160224980071193L;
	
	/**
	 * Declared explicitly because declaring the two-argument constructor removes Java's default
	 * no-argument one.
	 */
	public Rela() {
		super();
	}
	public Rela(String id, String rela) {
		super();
		this.id = id;
		this.rela = rela;
	}
	private String id;      //绑定者主键 绑定者主键     绑定者主键
	private String rela;    //序列关系   序列关系       序列关系
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getId() {
		return id;
	}
	public String getRela() {
		return rela;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setRela(String rela) {
		this.rela = rela;
	}
	
	
}
