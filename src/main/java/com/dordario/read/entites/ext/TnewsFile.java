/*
 * Describes one file attached to a news item through news_id, with its name, path, type, sort,
 * delete flag and insert and update times, each behind a plain getter and setter. Times and
 * del_flag are kept as strings, so this class neither compares dates nor decides what counts as
 * deleted.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:购教材  
 * 包名: com.dordario.read.entites.ext  
 * 功能:新闻文件关联表  用于展示的 路径和状态
 * 命名规则: 首字母大写驼峰式
 *  
 * </pre>
 */
public class TnewsFile implements Serializable {
	private static final long  serialVersionUID = -8859160224980071193L;
	private String del_flag;      
	private String filename;
	private String id;
	private String ins_ymdhms;
	private String news_id;
	private String path;
	/**
	 * sort is an Integer that may be null, so ordering code that unboxes it must handle the unset
	 * case.
	 */
	private Integer sort;
	private String type;
	private String upd_ymdhms;
	public String getDel_flag() {
		return del_flag;
	}
	public String getFilename() {
		return filename;
	}
	public String getId() {
		return id;
	}
	public String getIns_ymdhms() {
		return ins_ymdhms;
	}
	public String getNews_id() {
		return news_id;
	}
	public String getPath() {
		return path;
	}
	public Integer getSort() {
		return sort;
	}
	public String getType() {
		return type;
	}
	public String getUpd_ymdhms() {
		return upd_ymdhms;
	}
	public void setDel_flag(String del_flag) {
		this.del_flag = del_flag;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}
	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUpd_ymdhms(String upd_ymdhms) {
		this.upd_ymdhms = upd_ymdhms;
	}
	

}
