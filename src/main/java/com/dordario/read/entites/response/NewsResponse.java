/*
 * Carries news back to the caller as a serializable bean: one news item's title, content, id and
 * insertion time, two counts, a page view, a plain news list, its attached files and a single News
 * object. Each field is private and reached only through its own getter and setter, and no method
 * reads another field. Callers fill whichever parts a reply needs, and the rest stay null.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.ext.TnewsFile;
import com.dordario.read.entites.util.TNewPageView;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

public class NewsResponse extends AbstractResponse implements Serializable {
	
	private static final long serialVersionUID = 3257007232433198153L;
	
	private String title;
	private String content;
	/**
	 * The counts are kept as strings, so nothing here parses them or checks their range, and an
	 * unset count reads as null.
	 */
	private String parentCount;
	private String schoolConut;
	private String id;
	private Timestamp ins_ymdhms;
	private String yd;
	private String wd;
	private TNewPageView tNewPageViews;
	/**
	 * The setter stores the caller's list reference itself, so later changes to that list show
	 * through getNewsList.
	 */
	private List<News> newsList;
	private List<TnewsFile> tnewsFileList;
	private News news;
	
	
	public String getContent() {
		return content;
	}
	public String getId() {
		return id;
	}
	public Timestamp getIns_ymdhms() {
		return ins_ymdhms;
	}
	public News getNews() {
		return news;
	}
	public List<News> getNewsList() {
		return newsList;
	}
	public String getParentCount() {
		return parentCount;
	}
	public String getSchoolConut() {
		return schoolConut;
	}
	public String getTitle() {
		return title;
	}
	public List<TnewsFile> getTnewsFileList() {
		return tnewsFileList;
	}
	public String getWd() {
		return wd;
	}
	public String getYd() {
		return yd;
	}
	/**
	 * The accessor names keep the lower-case t of the field tNewPageViews after get and set.
	 * JavaBeans-style tools take the property name from these method names, so renaming them
	 * changes the property.
	 */
	public TNewPageView gettNewPageViews() {
		return tNewPageViews;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIns_ymdhms(Timestamp ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}
	public void setNews(News news) {
		this.news = news;
	}
	public void setNewsList(List<News> newsList) {
		this.newsList = newsList;
	}
	public void setParentCount(String parentCount) {
		this.parentCount = parentCount;
	}
	public void setSchoolConut(String schoolConut) {
		this.schoolConut = schoolConut;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTnewsFileList(List<TnewsFile> tnewsFileList) {
		this.tnewsFileList = tnewsFileList;
	}
	public void setWd(String wd) {
		this.wd = wd;
	}
	public void setYd(String yd) {
		this.yd = yd;
	}

	public void settNewPageViews(TNewPageView tNewPageViews) {
		this.tNewPageViews = tNewPageViews;
	}
}
