/*
 * A serializable reply bean that can carry a TeacherInfo record, a NewsPageView page of news, one
 * News item with its TnewsFile attachments, one EditInfo record and a list of them, a ReceiveList
 * list, and string values for phone, passwords, ids, unit and session. No method combines or
 * checks fields, since each accessor pair only stores or returns its own value. Every field the
 * caller leaves unset therefore stays null.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.EditInfo;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.ext.ReceiveList;
import com.dordario.read.entites.ext.TeacherInfo;
import com.dordario.read.entites.ext.TnewsFile;
import com.dordario.read.entites.util.NewsPageView;

import java.io.Serializable;
import java.util.List;

public class TeacherResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 3254307232433198153L;
	
	private TeacherInfo teacherInfo;
	
	private NewsPageView newsPageView;
	/**手机号码**/
	private String tel;
	/**新密码**/
	private String newpassword;
	/**旧密码**/
	private String pwd;
	
	private String id;
	/**
	 * The field is a boxed Boolean, not a primitive, so it has three states: true, false, and null
	 * when never set. Unboxing a null in a condition throws NullPointerException.
	 */
	private Boolean validresult;
	private String unit_id;
	private String bos;
	private String session_id;
	/**
	 * The lists here hold whatever reference their setter was given and start as null, not as
	 * empty lists, so callers must check before they iterate.
	 */
	private List<ReceiveList> receiveLists;
	
	private News news;
	private List<TnewsFile> tnewsFileList;
	
	/**
	 * editInfo holds one record and editInfos holds a list of them. They are set separately, and
	 * nothing keeps the two in step.
	 */
	private EditInfo  editInfo;
	private List<EditInfo> editInfos;
	private String other_id;
	private String other_type;
	private String unit_name;
	/**
	 * These two values are plain strings like the other ids and names here, so nothing is parsed
	 * or validated when they are set.
	 */
	private String alr_read;
	private String no_read;
	
	
	
	public String getAlr_read() {
		return alr_read;
	}
	public String getBos() {
		return bos;
	}
	public EditInfo getEditInfo() {
		return editInfo;
	}
	public List<EditInfo> getEditInfos() {
		return editInfos;
	}
	public String getId() {
		return id;
	}
	public String getNewpassword() {
		return newpassword;
	}
	public News getNews() {
		return news;
	}
	public NewsPageView getNewsPageView() {
		return newsPageView;
	}
	public String getNo_read() {
		return no_read;
	}
	public String getOther_id() {
		return other_id;
	}
	public String getOther_type() {
		return other_type;
	}
	public String getPwd() {
		return pwd;
	}
	public List<ReceiveList> getReceiveLists() {
		return receiveLists;
	}
	public String getSession_id() {
		return session_id;
	}
	public TeacherInfo getTeacherInfo() {
		return teacherInfo;
	}
	public String getTel() {
		return tel;
	}
	public List<TnewsFile> getTnewsFileList() {
		return tnewsFileList;
	}
	public String getUnit_id() {
		return unit_id;
	}
	public String getUnit_name() {
		return unit_name;
	}
	/**
	 * Because validresult is the boxed type, its getter uses the get prefix, not is, and bean
	 * tools still see the property as validresult.
	 */
	public Boolean getValidresult() {
		return validresult;
	}
	public void setAlr_read(String alr_read) {
		this.alr_read = alr_read;
	}
	public void setBos(String bos) {
		this.bos = bos;
	}
	public void setEditInfo(EditInfo editInfo) {
		this.editInfo = editInfo;
	}
	public void setEditInfos(List<EditInfo> editInfos) {
		this.editInfos = editInfos;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setNewpassword(String newpassword) {
		this.newpassword = newpassword;
	}
	public void setNews(News news) {
		this.news = news;
	}
	public void setNewsPageView(NewsPageView newsPageView) {
		this.newsPageView = newsPageView;
	}
	public void setNo_read(String no_read) {
		this.no_read = no_read;
	}
	public void setOther_id(String other_id) {
		this.other_id = other_id;
	}
	public void setOther_type(String other_type) {
		this.other_type = other_type;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public void setReceiveLists(List<ReceiveList> receiveLists) {
		this.receiveLists = receiveLists;
	}
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}
	public void setTeacherInfo(TeacherInfo teacherInfo) {
		this.teacherInfo = teacherInfo;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTnewsFileList(List<TnewsFile> tnewsFileList) {
		this.tnewsFileList = tnewsFileList;
	}
	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}
	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}
	public void setValidresult(Boolean validresult) {
		this.validresult = validresult;
	}
	
}
