/*
 * Carries the data for teacher requests as mutable fields with plain accessors: a Teacher object,
 * a list of TeacherReal, account phone, password and verification strings, school, grade and class
 * ids, paging, a file-name filter and a list of TnewsFile. Values are stored as given and never
 * derived from one another. Only tnewsFiles starts as an empty list; the other lists stay null
 * until set.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.ext.TeacherReal;
import com.dordario.read.entites.ext.TnewsFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 教师的请求
 *
 */
public class TeacherRequest extends AbstractRequest implements Serializable {

	/**
	 * Serialization id; keep it fixed for stored instances of this class to deserialize.
	 */
	private static final long serialVersionUID = 3437571105626701832L;



    //老师信息
    private Teacher teacher ;

	//老师信息list
	private List<TeacherReal> teacherReals ;

	//申诉密码
	private String password ;

	//用户账号
	private String tel ;

	//身份验证
	private String msg ;

	//身份证验证
	private String sfzy ;

	//老师申述信息
	private String msg_id ;

	//学校id
	private String unit_id ;

	//班级列表
	private List<String> class_ids;

	//老师教授年级
	private String grade_id ;

    //老师任课班级
	private String class_id;

    //老师个人详细信息id
	private String id;

	// 分页
	private int pageNow;

	// 每页条数
	private int pageSize;

	//查询老师任一条件
	private String tnewsFiles_filename;

    /**
     * tnewsFiles starts as an empty ArrayList, unlike teacherReals and class_ids, which stay null
     * until their setters run.
     */
    private List<TnewsFile> tnewsFiles = new ArrayList<>();

    /**
     * class_id and class_ids are independent, so setting the single id leaves the list untouched
     * and the reverse holds too.
     */
    public String getClass_id() {
        return class_id;
    }

    public List<String> getClass_ids() {
        return class_ids;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsg_id() {
        return msg_id;
    }

    /**
     * An unset pageNow or pageSize reads 0, the same as an explicit 0.
     */
    public int getPageNow() {
        return pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

	/**
	 * Overrides the getPassword declared in AbstractRequest's hierarchy, so code that holds the
	 * object through that supertype reads this class's password field.
	 */
	@Override
    public String getPassword() {
        return password;
    }

    public String getSfzy() {
        return sfzy;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public List<TeacherReal> getTeacherReals() {
        return teacherReals;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Returns the live list, so adding files to it changes this request without a setter call.
     */
    public List<TnewsFile> getTnewsFiles() {
        return tnewsFiles;
    }

    /**
     * tnewsFiles_filename is a separate String that is not taken from the entries of tnewsFiles.
     */
    public String getTnewsFiles_filename() {
        return tnewsFiles_filename;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_ids(List<String> class_ids) {
        this.class_ids = class_ids;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

	@Override
    public void setPassword(String password) {
        this.password = password;
    }

    public void setSfzy(String sfzy) {
        this.sfzy = sfzy;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    public void setTeacherReals(List<TeacherReal> teacherReals) {
        this.teacherReals = teacherReals;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTnewsFiles(List<TnewsFile> tnewsFiles) {
        this.tnewsFiles = tnewsFiles;
    }

    public void setTnewsFiles_filename(String tnewsFiles_filename) {
        this.tnewsFiles_filename = tnewsFiles_filename;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }
}
