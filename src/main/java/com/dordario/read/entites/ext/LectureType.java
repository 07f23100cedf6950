/*
 * Holds one lecture type's id, name, display mode and sort order, all as strings, with plain
 * accessors.
 */
package com.dordario.read.entites.ext;

public class LectureType implements java.io.Serializable {
	private static final long serialVersionUID = -8859160224980071192L;
	
	
	private String type_id;//讲座类型id
	private String type_name;//讲座类型名称
	/**
	 * Because the display code is text, it equals the string "1" but not the number 1, so any
	 * comparison must use string values.
	 */
	private String type_showtype;//类型展示   1：默认展示   2：下拉展示  3：分页展示
	private String type_sort;//类型排序  1 值最前
	
	public String getType_id() {
		return type_id;
	}
	public String getType_name() {
		return type_name;
	}
	public String getType_showtype() {
		return type_showtype;
	}
	public String getType_sort() {
		return type_sort;
	}
	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	public void setType_showtype(String type_showtype) {
		this.type_showtype = type_showtype;
	}
	public void setType_sort(String type_sort) {
		this.type_sort = type_sort;
	}
}
