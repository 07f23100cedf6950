/*
 * Holds one push message's data as a flat, mutable bean: who sent it, who receives it, its text,
 * image paths, group, payment and alarm details, plus read and click state. Nearly every field is
 * a String kept exactly as set, with no parsing, trimming or checks. The two exceptions are money,
 * a primitive float, and intid, a primitive int. Getters and setters are only field accessors,
 * sorted alphabetically rather than in field order. Nothing is derived from another field, so
 * values can be set in any order and objects can be serialized as they stand.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * 消息实体类
 **/
public class AndroidpnMessage implements Serializable {

    /**
     * An explicit serialVersionUID keeps Java serialization from deriving one from the class
     * shape, so adding or removing fields does not by itself make earlier serialized copies
     * unreadable.
     */
    private static final long serialVersionUID = -799073122698090529L;
    private String title; // 标题
    private String content; // 内容
    private String type; // 类型
    private String user_id; // 用户ID
    private String path; // 图片地址
    private String group_id; // 圈ID
    private String valid_period; // 有效期
    private String send_user_id;
    private String send_user_name;
    private String send_user_img_path;
    private String mode_of_payment;//支付方式
    private String create_nick_name;
    private String create_img_path;
    private String create_time;
    private String rec_user_name;
    private String lost_and_found_id;
    private String sex;
    /**
     * Kept as text rather than a boolean, so null, an empty string and any status word all stay
     * distinct and are passed on unchanged.
     */
    private String isClick; //查看状态
    private String readFlag;
    private String phone_alarm_type;
    private String rec_user_img_path;
    private String phoneAlarmId;
    private String screening_type;
    private String peronalRequire;
    private String char_type;
    private String clock_time;
    private String consultant_id;
    private String whoSend;   //哪一个系统发送推送
    private String help_release_id;
    private String schoolplatform; //校园圈标识
    /**
     * A primitive float: a new message reports 0.0 rather than null, so "not set" cannot be told
     * apart from a real zero amount.
     */
    private float money; //金钱
    private String  shuoshuo; //学圈说说
    /**
     * A primitive int, so it starts at 0 and can never be null, unlike the String id fields above.
     */
    private int intid;
    /**
     * Stored as a String, not a date type, so no format is checked or converted here.
     */
    private String ins_ymdhms;
    /**
     * Getters return the stored reference or value directly, with no defaulting: an unset String
     * field comes back as null.
     */
    public String getChar_type() {
        return char_type;
    }

    public String getClock_time() {
        return clock_time;
    }

    public String getConsultant_id() {
        return consultant_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_img_path() {
        return create_img_path;
    }

    public String getCreate_nick_name() {
        return create_nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getHelp_release_id() {
        return help_release_id;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns 0 until setIntid is called, because the int field is never left unassigned.
     */
    public int getIntid() {
        return intid;
    }

    public String getIns_ymdhms() {
        return ins_ymdhms;
    }

    /**
     * Bean introspection derives the property name isClick from this getter's name, matching the
     * field, so property-based copying finds it under that name.
     */
    public String getIsClick() {
        return isClick;
    }

    public String getLost_and_found_id() {
        return lost_and_found_id;
    }

    public String getMode_of_payment() {
        return mode_of_payment;
    }

    /**
     * Returns 0.0f until setMoney is called.
     */
    public float getMoney() {
        return money;
    }

    public String getPeronalRequire() {
        return peronalRequire;
    }

    public String getPhoneAlarmId() {
        return phoneAlarmId;
    }

    public String getPhone_alarm_type() {
        return phone_alarm_type;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getRec_user_img_path() {
        return rec_user_img_path;
    }

    public String getRec_user_name() {
        return rec_user_name;
    }

    public String getSchoolplatform() {
        return schoolplatform;
    }

    public String getScreening_type() {
        return screening_type;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public String getSend_user_img_path() {
        return send_user_img_path;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public String getSex() {
        return sex;
    }

    public String getShuoshuo() {
        return shuoshuo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getValid_period() {
        return valid_period;
    }

    public String getWhoSend() {
        return whoSend;
    }

    /**
     * Setters store the argument as given, null included, and touch no other field.
     */
    public void setChar_type(String char_type) {
        this.char_type = char_type;
    }

    public void setClock_time(String clock_time) {
        this.clock_time = clock_time;
    }

    public void setConsultant_id(String consultant_id) {
        this.consultant_id = consultant_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_img_path(String create_img_path) {
        this.create_img_path = create_img_path;
    }

    public void setCreate_nick_name(String create_nick_name) {
        this.create_nick_name = create_nick_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setHelp_release_id(String help_release_id) {
        this.help_release_id = help_release_id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setIntid(int intid) {
        this.intid = intid;
    }

    public void setIns_ymdhms(String ins_ymdhms) {
        this.ins_ymdhms = ins_ymdhms;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public void setLost_and_found_id(String lost_and_found_id) {
        this.lost_and_found_id = lost_and_found_id;
    }

    public void setMode_of_payment(String mode_of_payment) {
        this.mode_of_payment = mode_of_payment;
    }

    /**
     * A float holds about seven significant digits, so 0.1 is stored as the nearest float, about
     * 0.100000001, and large amounts lose their cents.
     */
    public void setMoney(float money) {
        this.money = money;
    }

    public void setPeronalRequire(String peronalRequire) {
        this.peronalRequire = peronalRequire;
    }

    public void setPhoneAlarmId(String phoneAlarmId) {
        this.phoneAlarmId = phoneAlarmId;
    }

    public void setPhone_alarm_type(String phone_alarm_type) {
        this.phone_alarm_type = phone_alarm_type;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public void setRec_user_img_path(String rec_user_img_path) {
        this.rec_user_img_path = rec_user_img_path;
    }

    public void setRec_user_name(String rec_user_name) {
        this.rec_user_name = rec_user_name;
    }

    public void setSchoolplatform(String schoolplatform) {
        this.schoolplatform = schoolplatform;
    }

    public void setScreening_type(String screening_type) {
        this.screening_type = screening_type;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setSend_user_img_path(String send_user_img_path) {
        this.send_user_img_path = send_user_img_path;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShuoshuo(String shuoshuo) {
        this.shuoshuo = shuoshuo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setValid_period(String valid_period) {
        this.valid_period = valid_period;
    }

    public void setWhoSend(String whoSend) {
        this.whoSend = whoSend;
    }
}
