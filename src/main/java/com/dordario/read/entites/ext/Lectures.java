/*
 * Groups the lectures of one type: the type's id, name and sort position, plus the list of
 * LectureInfoFile entries that belong to it.
 */
package com.dordario.read.entites.ext;

import java.util.List;

public class Lectures implements java.io.Serializable{
	private static final long serialVersionUID = -8859160224980071192L;
	
	private String typeid;
	private String typename;
	/**
	 * typesort is a boxed Integer, so it can be null. Sorting Lectures objects by it needs a null
	 * check before unboxing.
	 */
	private Integer typesort;
	private List<LectureInfoFile> list;
	
	public List<LectureInfoFile> getList() {
		return list;
	}
	public String getTypeid() {
		return typeid;
	}
	public String getTypename() {
		return typename;
	}
	public Integer getTypesort() {
		return typesort;
	}
	public void setList(List<LectureInfoFile> list) {
		this.list = list;
	}
	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}
	public void setTypename(String typename) {
		this.typename = typename;
	}
	
	public void setTypesort(Integer typesort) {
		this.typesort = typesort;
	}
}
