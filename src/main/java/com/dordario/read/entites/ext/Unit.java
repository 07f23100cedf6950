/*
 * Models a school unit that can hold child units in units, forming a tree through parent_unit_id
 * and that list; nothing keeps the two in step.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * 模块名:校本   
 * 包名: com.dordario.read.entites.ext  
 * 功能:学校
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class Unit implements Serializable { 
	private static final long  serialVersionUID = -8859150224980071192L;
	private String unit_id;        //单位id    单位id
	private String parent_unit_id;
	private String unit_name; 
	/**
	 * This field has no access modifier, so it is package-private and classes in this package can
	 * read or replace the list directly, bypassing the accessors. getUnits returns the same list,
	 * not a copy.
	 */
	List<Unit> units;
	public List<Unit> getUnits() {
		return units;
	}
	public void setUnits(List<Unit> units) {
		this.units = units;
	}
	public String getParent_unit_id() {
		return parent_unit_id;
	}
	public String getUnit_id() {
		return unit_id;
	}
	public String getUnit_name() {
		return unit_name;
	}
	public void setParent_unit_id(String parent_unit_id) {
		this.parent_unit_id = parent_unit_id;
	}
	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}
	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

}
