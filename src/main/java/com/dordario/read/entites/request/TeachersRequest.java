/*
 * Holds a teacher's account and profile values as mutable fields with plain accessors: user type,
 * phone, code, passwords, school, grade and class ids, another id paired with a type, a Teacher
 * object, personal details and push settings. It has no paging fields and validates nothing. Every
 * field is null until set.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;
import com.dordario.read.entites.ext.Teacher;

import java.io.Serializable;

/**
 * 教师的请求
 *
 */
public class TeachersRequest extends AbstractRequest implements Serializable {

	/**
	 * Serialization id; changing it breaks deserialization of previously serialized instances of
	 * this class.
	 */
	private static final long serialVersionUID = 3437571105626701832L;

	private String flag ;//用户类型
	private String tel ;
	private String code ;//验证码
	/**
	 * pwd is not linked to the getPassword and setPassword pair inherited from AbstractRequest's
	 * hierarchy, which this class does not override, so the inherited accessors never read or
	 * write pwd.
	 */
	private String pwd ;
	private String unit_id ;//学校主键
	private String grade_id ;//年级
	private String class_id ;//班级
	/**
	 * other_id and other_type are set separately, so keeping the pair consistent is left to the
	 * caller.
	 */
	private String other_id ;
	private String other_type ;
	private String id ;
	/**
	 * The Teacher object is held beside the flat profile fields such as name, sex and unit_id, and
	 * setting one does not copy values into the other.
	 */
	private Teacher teacher ;
    private String sex;//性别
    private String name ;//姓名
    private String img_path ;//头像路径
    private String bos ; //推送平台
    private String tuisong_id ; //推送id
    /**
     * paymentPassword is a field distinct from pwd, and neither is derived from the other.
     */
    private String paymentPassword ; //支付密码
    private String nick_name ; //昵称
    /**
     * id_card is stored as given, with no length or format check.
     */
    private String id_card ;//身份证


    public String getBos() {
        return bos;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getOther_id() {
        return other_id;
    }

    public String getOther_type() {
        return other_type;
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSex() {
        return sex;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public String getTel() {
        return tel;
    }

    public String getTuisong_id() {
        return tuisong_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setBos(String bos) {
        this.bos = bos;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }

    public void setOther_type(String other_type) {
        this.other_type = other_type;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTuisong_id(String tuisong_id) {
        this.tuisong_id = tuisong_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

}
