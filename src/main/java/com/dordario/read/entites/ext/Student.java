/*
 * Carries one student row as six text fields with matching accessors; each field starts as null
 * and accepts any string, including duplicates or blanks, since nothing is checked.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:师生在线系统  
 * 包名: com.dordario.read.entites.ext  
 * 功能:学生表 
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class Student implements Serializable{
	private static final long  serialVersionUID = -8859160224980071193L;
	private String id;              //学生表      学生id          学生id
	/**
	 * student_idcard, unit_id, classid and relationid are plain strings with no tie to any other
	 * object here, so keeping them consistent with the ids they hold is left to whoever sets them.
	 */
	private String student_idcard;      //关系绑定表  学生身份证      学生身份证
	private String name;            //学生表      学生姓名          学生姓名
	private String unit_id;         //学生表      学生学校id         学生学校id
	private String classid;         //学生表      学生班级id         学生班级id
	private String relationid;         //学生表      关系id
	
	public String getClassid() {
		return classid;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getRelationid() {
		return relationid;
	}
	public String getStudent_idcard() {
		return student_idcard;
	}
	public String getUnit_id() {
		return unit_id;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRelationid(String relationid) {
		this.relationid = relationid;
	}
	public void setStudent_idcard(String student_idcard) {
		this.student_idcard = student_idcard;
	}
	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}
	
}
