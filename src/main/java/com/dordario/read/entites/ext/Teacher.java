/*
 * Carries one person record holding identity, school, contact and account fields as strings, plus
 * an Integer sort, each behind a plain getter and setter. No field is validated or derived from
 * another, so unit_id and unitname stay consistent only if the caller keeps them so. Every field
 * starts as null, and the object can pass through standard Java serialization.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:师生在线  
 * 包名: com.dordario.read.entites.ext  
 * 功能:教师表
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class Teacher implements Serializable{
	private static final long  serialVersionUID = -8859160224980071193L;
	private String id;       //  教师   主键       主键
    private String name;     //  教师   姓名       姓名
    private String del_flag; //  教师   删除标记    删除标记(0:正常;1:假人删除;)
    private String unit_id ; //  教师   学校id     学校id
    private String idcard ;   //教师   身份证号码  身份证号码
    private String cid ; //教师客户id  
    private String session_id ;
    /**
     * role is free text; nothing here limits it to the two values named above, so a misspelt role
     * is stored as given.
     */
    private String role ; //人的角色：teacher  教师；student 学生
    private String unitname ; //学校名称    
    private String tel ; //手机号    
    private String bos ;

    private String sex  ;
    private String password  ;
    /**
     * sort is a boxed Integer, so it is null when unset; code that unboxes it into an int must
     * check for null first or it throws.
     */
    private Integer sort ;
	public String getBos() {
		return bos;
	}
	public String getCid() {
		return cid;
	}
	public String getDel_flag() {
		return del_flag;
	}
	public String getId() {
		return id;
	}
	public String getIdcard() {
		return idcard;
	}
	public String getName() {
		return name;
	}
	public String getPassword() {
		return password;
	}
	public String getRole() {
		return role;
	}
	public String getSession_id() {
		return session_id;
	}
	public String getSex() {
		return sex;
	}
	public Integer getSort() {
		return sort;
	}
	public String getTel() {
		return tel;
	}
	public String getUnit_id() {
		return unit_id;
	}
	public String getUnitname() {
		return unitname;
	}
	public void setBos(String bos) {
		this.bos = bos;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public void setDel_flag(String del_flag) {
		this.del_flag = del_flag;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
    
}
