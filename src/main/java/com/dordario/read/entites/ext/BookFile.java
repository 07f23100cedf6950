/*
 * Describes one file attached to a book as a mutable bean: book_id links it to its book, and type,
 * path, sort, a deletion flag and two timestamps are held as plain values. Accessors only read and
 * write their own field, and toString prints every field.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/** 
* @ClassName: BookFile 
* @Description: 图书文件
*/
public class BookFile implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -8859160224980071193L;
	private String id;
	private String book_id;
	private String type;
	private String path;
	/**
	 * A boxed Integer, so an unset sort position is null rather than 0, and unboxing it in that
	 * state throws.
	 */
	private Integer sort;
	/**
	 * Held as text; no value is interpreted by this class.
	 */
	private String del_flag;
	private String ins_ymdhms;
	private String upd_ymdhms;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBook_id() {
		return book_id;
	}
	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public Integer getSort() {
		return sort;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	public String getDel_flag() {
		return del_flag;
	}
	public void setDel_flag(String del_flag) {
		this.del_flag = del_flag;
	}
	public String getIns_ymdhms() {
		return ins_ymdhms;
	}
	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}
	public String getUpd_ymdhms() {
		return upd_ymdhms;
	}
	public void setUpd_ymdhms(String upd_ymdhms) {
		this.upd_ymdhms = upd_ymdhms;
	}

	/**
	 * Prints every field. sort, ins_ymdhms and upd_ymdhms appear without quotes, so a null sort
	 * shows as sort=null.
	 */
	@Override public String toString() {
		return "BookFile{" + "id='" + id + '\'' + ", book_id='" + book_id + '\'' + ", type='" + type + '\'' + ", path='" + path + '\''
				+ ", sort=" + sort + ", del_flag='" + del_flag + '\'' + ", ins_ymdhms=" + ins_ymdhms + ", upd_ymdhms=" + upd_ymdhms + '}';
	}

}
