/*
 * Carries one student's display data (name, number, class, sex, school and relation) together with
 * real_id, class_id and unit_id, all as strings behind plain getters and setters. Fields start as
 * null and are never checked, so a caller can set a class name and a class_id that disagree. The
 * static getSerialVersionUID only exposes the fixed serialization constant and does not depend on
 * any instance.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:师生在线系统  
 * 包名: com.dordario.read.entites.ext  
 * 功能:学生数据表
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class StudentInfo implements Serializable{
	/**
	 * This is the same explicit constant the sibling entity classes use. Each class is serialized
	 * on its own, so the shared number does not mix them up, and it keeps old serialized copies
	 * loadable after a field is added.
	 */
	private static final long serialVersionUID = -8859160224980071193L;
	private String student_name;    //人物数据    人物姓名 人物姓名
    /**
     * student_id and real_id are separate fields; setting one leaves the other unchanged.
     */
    private String student_id;      //人物数据    绑定者id 绑定者id
    private String student_num;     //人物数据    学号   学号
    private String student_class;   //人物数据  学生班级   学生班级
    private String student_sex;     //人物数据    学生性别 学生性别
    private String student_unit; 	//人物数据    学生学校 学生学校
    private String student_rela;    //人物数据    绑定者关系  绑定者关系
	private String real_id;         //绑定者主键  绑定者主键  绑定者主键
    private String class_id;        //班次id     班次id id
    private String unit_id;         //单位id      单位id id
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getClass_id() {
		return class_id;
	}
	public String getReal_id() {
		return real_id;
	}
	public String getStudent_class() {
		return student_class;
	}
	public String getStudent_id() {
		return student_id;
	}
	public String getStudent_name() {
		return student_name;
	}
	public String getStudent_num() {
		return student_num;
	}
	public String getStudent_rela() {
		return student_rela;
	}
	public String getStudent_sex() {
		return student_sex;
	}
	public String getStudent_unit() {
		return student_unit;
	}
	public String getUnit_id() {
		return unit_id;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public void setReal_id(String real_id) {
		this.real_id = real_id;
	}
	public void setStudent_class(String student_class) {
		this.student_class = student_class;
	}
	public void setStudent_id(String student_id) {
		this.student_id = student_id;
	}
	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}
	public void setStudent_num(String student_num) {
		this.student_num = student_num;
	}
	public void setStudent_rela(String student_rela) {
		this.student_rela = student_rela;
	}
	public void setStudent_sex(String student_sex) {
		this.student_sex = student_sex;
	}
	public void setStudent_unit(String student_unit) {
		this.student_unit = student_unit;
	}
	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}
    
}
