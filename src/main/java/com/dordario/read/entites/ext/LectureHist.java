/*
 * Serializable bean for one history row about a lecture. It holds the lecture's id, name, path,
 * type, sort and time, its grade name, author and synopsis, the file type and the ins_ymdhms
 * value. Each field is a String, set and read through plain accessors with no checks, so any value
 * that was never set comes back as null.
 */
package com.dordario.read.entites.ext;

public class LectureHist implements java.io.Serializable{
	private static final long serialVersionUID = -8859160224980071192L;
	private String filetype;
	private String lecture_path;
	private String gradename;
	/**
	 * Kept as an unparsed string with no date type or format applied, so comparing two values
	 * compares their text character by character.
	 */
	private String ins_ymdhms;
	private String lecture_id;
	private String lecture_name;
	/**
	 * lecture_sort is text as well, so in string order "2" comes after "10" unless it is parsed to
	 * a number before sorting.
	 */
	private String lecture_sort;
	private String lecture_time;
	private String lecture_type;
	private String author;
	private String synopsis;
	
	public String getAuthor() {
		return author;
	}
	public String getFiletype() {
		return filetype;
	}
	public String getGradename() {
		return gradename;
	}
	public String getIns_ymdhms() {
		return ins_ymdhms;
	}
	public String getLecture_id() {
		return lecture_id;
	}
	public String getLecture_name() {
		return lecture_name;
	}
	public String getLecture_path() {
		return lecture_path;
	}
	public String getLecture_sort() {
		return lecture_sort;
	}
	public String getLecture_time() {
		return lecture_time;
	}
	public String getLecture_type() {
		return lecture_type;
	}
	public String getSynopsis() {
		return synopsis;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}
	public void setGradename(String gradename) {
		this.gradename = gradename;
	}
	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}
	public void setLecture_id(String lecture_id) {
		this.lecture_id = lecture_id;
	}
	public void setLecture_name(String lecture_name) {
		this.lecture_name = lecture_name;
	}
	public void setLecture_path(String lecture_path) {
		this.lecture_path = lecture_path;
	}
	public void setLecture_sort(String lecture_sort) {
		this.lecture_sort = lecture_sort;
	}
	public void setLecture_time(String lecture_time) {
		this.lecture_time = lecture_time;
	}
	public void setLecture_type(String lecture_type) {
		this.lecture_type = lecture_type;
	}
	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}
	
}
