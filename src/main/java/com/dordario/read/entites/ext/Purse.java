package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:师生在线系统  
 * 包名: com.dordario.read.entites.ext  
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class Purse implements Serializable{
	/**
	 * Purse has an id but no accessors, so nothing outside the class can set or read it.
	 */
	private static final long  serialVersionUID = -8859160224980071193L;
	private String id;          //钱包  钱包id   钱包id
}
