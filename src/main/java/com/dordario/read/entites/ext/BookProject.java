/*
 * Records how many copies of a book sit at a position within a unit as a mutable bean: unit_id and
 * book_id link it to its unit and book, alongside position, quantity, a deletion flag, ins_id and
 * a timestamp. Accessors only read and write their own field, and toString prints every field.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/** 
* @ClassName: BookProject 
* @Description: 图书项目
*/
public class BookProject implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -8859160224980071192L;
	private String id;
	private String unit_id;
	private String book_id;
	private String position;
	/**
	 * A boxed Integer, so an unrecorded quantity is null rather than 0.
	 */
	private Integer quantity;
	private String del_flag;
	private String ins_id;
	/**
	 * A String, so no date format is checked or converted here.
	 */
	private String timestamp;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUnit_id() {
		return unit_id;
	}
	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}
	public String getBook_id() {
		return book_id;
	}
	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public Integer getQuantity() {
		return quantity;
	}
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
	public String getDel_flag() {
		return del_flag;
	}
	public void setDel_flag(String del_flag) {
		this.del_flag = del_flag;
	}
	public String getIns_id() {
		return ins_id;
	}
	public void setIns_id(String ins_id) {
		this.ins_id = ins_id;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Prints all eight fields. quantity and timestamp appear without quotes, so null shows as
	 * quantity=null.
	 */
	@Override public String toString() {
		return "BookProject{" + "id='" + id + '\'' + ", unit_id='" + unit_id + '\'' + ", book_id='" + book_id + '\'' + ", position='"
				+ position + '\'' + ", quantity=" + quantity + ", del_flag='" + del_flag + '\'' + ", ins_id='" + ins_id + '\''
				+ ", timestamp=" + timestamp + '}';
	}

}
