/*
 * Serializable bean for a flat record that combines book fields (bar code, type, price, author,
 * synopsis, path, quantity, position) with unit and school fields. Each of its nineteen fields is
 * private, with a getter and setter that store and return the value unchanged and without
 * validation.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

public class Data implements Serializable {

	/**
	 * Java serialization compares this constant when it reads a stored instance back, so changing
	 * it makes Data objects serialized earlier fail to load.
	 */
	private static final long serialVersionUID = -8859160224980071192L;

	private String id;
	private String bar_code;
	private String book_type;
	/**
	 * price is the only field that is not a String. It is a boxed Float, so getPrice can return
	 * null, and unboxing that to a primitive float throws a NullPointerException.
	 */
	private Float price;
	private String identifier;
	private String parent_id;
	private String position;
	/**
	 * quantity is held as text rather than as a number, so any arithmetic on it needs a parse
	 * first. For example, "5" must become 5, and non-numeric text fails at that parse.
	 */
	private String quantity;
	private String synopsis;
	private String book_id;
	private String unit_id;
	private String path;
	private String name;
	private String author;
	private String booktypename;
	private String grade;
	private String yzm;
	private String schoolname;
	private String flags;

	public String getAuthor() {
		return author;
	}

	public String getBar_code() {
		return bar_code;
	}

	public String getBook_id() {
		return book_id;
	}

	public String getBook_type() {
		return book_type;
	}

	public String getBooktypename() {
		return booktypename;
	}

	public String getFlags() {
		return flags;
	}

	public String getGrade() {
		return grade;
	}

	public String getId() {
		return id;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getPath() {
		return path;
	}

	public String getPosition() {
		return position;
	}

	public Float getPrice() {
		return price;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getSchoolname() {
		return schoolname;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public String getUnit_id() {
		return unit_id;
	}

	public String getYzm() {
		return yzm;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBar_code(String bar_code) {
		this.bar_code = bar_code;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public void setBook_type(String book_type) {
		this.book_type = book_type;
	}

	public void setBooktypename(String booktypename) {
		this.booktypename = booktypename;
	}

	public void setFlags(String flags) {
		this.flags = flags;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public void setYzm(String yzm) {
		this.yzm = yzm;
	}
}
