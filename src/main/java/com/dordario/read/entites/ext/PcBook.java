/*
 * Carries one book record as sixteen text fields, with a getter and a setter for each, so a caller
 * fills it through the setters and reads it back through the getters with no other logic in
 * between. Nothing is validated, converted or defaulted: every field starts as null and keeps
 * whatever string was last set, including an empty one. The class implements Serializable, so
 * instances can be written out and restored with standard Java serialization.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * <pre>
 * 模块名:实体类
 * 包名: com.dordario.read.entites.ext
 * 命名规则: 首字母大写驼峰式
 *
 * </pre>
 */
public class PcBook implements Serializable {

	/**
	 * Set explicitly so standard serialization does not compute an id from the class shape; adding
	 * a field keeps earlier serialized copies readable, while removing or retyping one can still
	 * stop them from loading.
	 */
	private static final long  serialVersionUID = -8859160224980071193L;
	
	private String book_author;
	private String book_code;
	private String book_grade;
	private String book_id;
	private String book_ins_id;
	private String book_ins_ymdhms;
	private String book_name;
	private String book_path;
	private String book_position;
	/**
	 * Price and quantity are kept as strings, so any arithmetic on them must parse the text first,
	 * and a value that is not a number only fails at that point, not here.
	 */
	private String book_price;
	private String book_project_id;
	private String book_quantity;
	private String book_shelf_ins_id;
	private String book_type;
	private String book_unit_id;
	/**
	 * unit_name is stored alongside book_unit_id with no link between them; setting one never
	 * updates the other.
	 */
	private String unit_name;

	public String getBook_author() {
		return this.book_author;
	}

	public String getBook_code() {
		return this.book_code;
	}

	public String getBook_grade() {
		return this.book_grade;
	}

	public String getBook_id() {
		return this.book_id;
	}

	public String getBook_ins_id() {
		return this.book_ins_id;
	}

	public String getBook_ins_ymdhms() {
		return this.book_ins_ymdhms;
	}

	public String getBook_name() {
		return this.book_name;
	}

	public String getBook_path() {
		return this.book_path;
	}

	public String getBook_position() {
		return this.book_position;
	}

	public String getBook_price() {
		return this.book_price;
	}

	public String getBook_project_id() {
		return this.book_project_id;
	}

	public String getBook_quantity() {
		return this.book_quantity;
	}

	public String getBook_shelf_ins_id() {
		return this.book_shelf_ins_id;
	}

	public String getBook_type() {
		return this.book_type;
	}

	public String getBook_unit_id() {
		return this.book_unit_id;
	}

	public String getUnit_name() {
		return this.unit_name;
	}

	public void setBook_author(String book_author) {
		this.book_author = book_author;
	}

	public void setBook_code(String book_code) {
		this.book_code = book_code;
	}

	public void setBook_grade(String book_grade) {
		this.book_grade = book_grade;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public void setBook_ins_id(String book_ins_id) {
		this.book_ins_id = book_ins_id;
	}

	public void setBook_ins_ymdhms(String book_ins_ymdhms) {
		this.book_ins_ymdhms = book_ins_ymdhms;
	}

	public void setBook_name(String book_name) {
		this.book_name = book_name;
	}

	public void setBook_path(String book_path) {
		this.book_path = book_path;
	}

	public void setBook_position(String book_position) {
		this.book_position = book_position;
	}

	public void setBook_price(String book_price) {
		this.book_price = book_price;
	}

	public void setBook_project_id(String book_project_id) {
		this.book_project_id = book_project_id;
	}

	public void setBook_quantity(String book_quantity) {
		this.book_quantity = book_quantity;
	}

	public void setBook_shelf_ins_id(String book_shelf_ins_id) {
		this.book_shelf_ins_id = book_shelf_ins_id;
	}

	public void setBook_type(String book_type) {
		this.book_type = book_type;
	}

	public void setBook_unit_id(String book_unit_id) {
		this.book_unit_id = book_unit_id;
	}

	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

}
