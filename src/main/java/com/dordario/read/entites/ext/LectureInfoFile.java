/*
 * Describes one lecture together with its type and its files. It holds the lecture fields (id,
 * path, name, grade, author, synopsis, priority), the type fields (typeid, typename, typesort,
 * typedelflag) and a list of LectureFile entries. A Lectures object holds a list of these, so the
 * nesting runs from Lectures through LectureInfoFile down to LectureFile. All accessors pass
 * values through unchanged.
 */
package com.dordario.read.entites.ext;

import java.util.List;

public class LectureInfoFile implements java.io.Serializable{
	private static final long serialVersionUID = -8859160224980071192L;
	
	
	private String id;
	private String path;
	private String name;
	private String grade;
	/**
	 * lecture_type_id and typeid are separate fields, and nothing here keeps them equal, so each
	 * must be set on its own.
	 */
	private String lecture_type_id;
	private String insid;
	private String author;
	private String synopsis;
	private String priority;
	private String typeid;
	/**
	 * typesort is a String here but an Integer in Lectures. Copying between the two needs a parse,
	 * such as "3" to 3, and that parse fails on non-numeric text.
	 */
	private String typesort;
	private String typename;
	private String typedelflag;
	
	/**
	 * The list is stored and returned by reference rather than copied, and it stays null until
	 * setLectureFiles is called.
	 */
	private List<LectureFile> lectureFiles;
	
	public String getAuthor() {
		return author;
	}
	public String getGrade() {
		return grade;
	}
	public String getId() {
		return id;
	}
	public String getInsid() {
		return insid;
	}
	public List<LectureFile> getLectureFiles() {
		return lectureFiles;
	}
	public String getLecture_type_id() {
		return lecture_type_id;
	}
	public String getName() {
		return name;
	}
	public String getPath() {
		return path;
	}
	public String getPriority() {
		return priority;
	}
	public String getSynopsis() {
		return synopsis;
	}
	public String getTypedelflag() {
		return typedelflag;
	}
	public String getTypeid() {
		return typeid;
	}
	public String getTypename() {
		return typename;
	}
	public String getTypesort() {
		return typesort;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInsid(String insid) {
		this.insid = insid;
	}
	public void setLectureFiles(List<LectureFile> lectureFiles) {
		this.lectureFiles = lectureFiles;
	}
	public void setLecture_type_id(String lecture_type_id) {
		this.lecture_type_id = lecture_type_id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}
	public void setTypedelflag(String typedelflag) {
		this.typedelflag = typedelflag;
	}
	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}
	public void setTypename(String typename) {
		this.typename = typename;
	}
	public void setTypesort(String typesort) {
		this.typesort = typesort;
	}
}
