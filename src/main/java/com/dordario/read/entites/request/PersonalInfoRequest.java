/*
 * Bundles a parent's personal-information values as mutable fields with plain accessors: phone,
 * sex, school, book, a Parent object, school name, student id, a lend count, a student list and
 * paging. Fields are stored as given and never cross-filled.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.StudentInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 个人信息
 *
 */
public class PersonalInfoRequest extends AbstractRequest implements Serializable {

	/**
	 * Serialization id; keep it unchanged so previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 3437571105626701832L;

	private String parent_tel ;
	private String sex ;
	private String unit_id ;
	private String book_id ;
	/**
	 * The Parent object and parent_tel are stored separately, so setting one does not fill the
	 * other, and a reader must look at whichever field the caller set.
	 */
	private Parent parent ;
	private String unit_name ;
	private String student_id ;

	/**
	 * lend_num is a String, so no numeric range is enforced, and parsing it is up to the reader.
	 */
	private String lend_num ;

	// 分页
	private int pageNow;

	// 每页条数
	private int pageSize;

    /**
     * studentInfoList stays null until set, and the getter returns the same list reference, so
     * callers that modify it change this request.
     */
    private List<StudentInfo> studentInfoList;

    /**
     * Static accessor that returns the fixed serialization constant; it is unrelated to any
     * instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getLend_num() {
        return lend_num;
    }

    /**
     * Unset paging values read 0.
     */
    public int getPageNow() {
        return pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Parent getParent() {
        return parent;
    }

    public String getParent_tel() {
        return parent_tel;
    }

    public String getSex() {
        return sex;
    }

    public List<StudentInfo> getStudentInfoList() {
        return studentInfoList;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setLend_num(String lend_num) {
        this.lend_num = lend_num;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }

    public void setParent_tel(String parent_tel) {
        this.parent_tel = parent_tel;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStudentInfoList(List<StudentInfo> studentInfoList) {
        this.studentInfoList = studentInfoList;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
