/*
 * Serializable bean for one message: its title and content, several type fields, sender, user and
 * unit ids, and the target classes and user. The target classes are kept in two forms, a
 * comma-separated sendClass string and a sendClasses list, and nothing in the class links them, so
 * each form must be set separately.
 */
package com.dordario.read.entites.ext;

import java.util.List;

public class News implements java.io.Serializable {
	private static final long serialVersionUID = -8859160224980071193L;

	private String id;// 消息id

	private String newsleaderid;// 关联id

	private String content;// 消息内容

	private String title;// 消息标题

	private String ins_ymdhms;// 创建时间

	private String parent_id;// 老师id、管理员id、家长id

	private String title_type;// 标题类型

	/**
	 * The flag is a String, so the read test is against "0". Any other value, such as "2", counts
	 * as unread.
	 */
	private String is_unread;// 标记该标题是已读还是未读 不是数据表中字段 非0：未读 0已读

	private String type;// 消息类型

	private String unit_id;// 学校id

	private String user_id;// 更新id

	private String sfzy;// 是否主页消息标签

	/**
	 * teacher_id is an Integer while the other ids here are Strings, so comparing it with them
	 * needs a conversion. It can also be null.
	 */
	private Integer teacher_id;// 发布人id

	private String messagetype;// 消息类型标签

	/**
	 * For example, sendClass "3,7" and a sendClasses list of "3" and "7" describe the same
	 * targets, but setting one does not update the other.
	 */
	private String sendClass;// 发送班级 字符串使用逗号分隔

	private List<String> sendClasses;// 发送班级 班级id

	private String sendUser;// 发送用户的id

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getIns_ymdhms() {
		return ins_ymdhms;
	}

	public String getIs_unread() {
		return is_unread;
	}

	public String getMessagetype() {
		return messagetype;
	}

	public String getNewsleaderid() {
		return newsleaderid;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getSendClass() {
		return sendClass;
	}

	public List<String> getSendClasses() {
		return sendClasses;
	}

	public String getSendUser() {
		return sendUser;
	}

	public String getSfzy() {
		return sfzy;
	}

	public Integer getTeacher_id() {
		return teacher_id;
	}

	public String getTitle() {
		return title;
	}

	public String getTitle_type() {
		return title_type;
	}

	public String getType() {
		return type;
	}

	public String getUnit_id() {
		return unit_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}

	public void setIs_unread(String is_unread) {
		this.is_unread = is_unread;
	}

	public void setMessagetype(String messagetype) {
		this.messagetype = messagetype;
	}

	public void setNewsleaderid(String newsleaderid) {
		this.newsleaderid = newsleaderid;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setSendClass(String sendClass) {
		this.sendClass = sendClass;
	}

	public void setSendClasses(List<String> sendClasses) {
		this.sendClasses = sendClasses;
	}

	public void setSendUser(String sendUser) {
		this.sendUser = sendUser;
	}

	public void setSfzy(String sfzy) {
		this.sfzy = sfzy;
	}

	public void setTeacher_id(Integer teacher_id) {
		this.teacher_id = teacher_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitle_type(String title_type) {
		this.title_type = title_type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
