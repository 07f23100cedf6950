/*
 * Serializable bean for one file entry tied to a lecture through lecture_id, with its path, name,
 * type, sort and two flag fields. Every field is a String, including sort and lecture_time, and
 * each accessor only stores or returns the value.
 */
package com.dordario.read.entites.ext;

public class LectureFile implements java.io.Serializable{
	private static final long serialVersionUID = -8859160224980071192L;
	private String path;
	private String flag;
	private String del_flag;
	private String id;
	private String lecture_id;
	private String lecture_time;
	private String name;
	/**
	 * sort is text, so ordering by it follows string order. For example, "10" sorts before "9"
	 * unless the value is parsed to a number first.
	 */
	private String sort;
	private String type;
	
	
	
	
	public String getDel_flag() {
		return del_flag;
	}
	public String getFlag() {
		return flag;
	}
	public String getId() {
		return id;
	}
	public String getLecture_id() {
		return lecture_id;
	}
	public String getLecture_time() {
		return lecture_time;
	}
	public String getName() {
		return name;
	}
	public String getPath() {
		return path;
	}
	public String getSort() {
		return sort;
	}
	public String getType() {
		return type;
	}
	public void setDel_flag(String del_flag) {
		this.del_flag = del_flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLecture_id(String lecture_id) {
		this.lecture_id = lecture_id;
	}
	public void setLecture_time(String lecture_time) {
		this.lecture_time = lecture_time;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
	
}
