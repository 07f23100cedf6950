/*
 * Carries the data for a PC stock request as mutable fields with plain accessors: book details
 * such as bar code, name, author, position, quantity, price and files, several ids, a start and
 * end date, book type values and paging. The same object can therefore describe a single book or
 * act as a set of filters, and it derives nothing from its fields. Unset object fields stay null,
 * the two lists included; the paging ints default to 0.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;
import com.dordario.read.entites.ext.BookFile;
import com.dordario.read.entites.ext.BookType;

import java.io.Serializable;
import java.util.List;

/**
 * PC库存
 *
 */
public class PcStockRequest extends AbstractRequest implements Serializable {

	/**
	 * Identifier for Java serialization; it must stay the same for stored instances of this class
	 * to deserialize.
	 */
	private static final long serialVersionUID = 3437575605626701802L;


	private String unit_id ;
	/**
	 * bookType, book_type and book_types are three independent fields, so setting one leaves the
	 * other two as they were, and a caller must fill whichever one the consumer reads.
	 */
	private BookType bookType ;
	private String book_type ;
	private String book_bar_code ;
	private String book_grade ;
	private String book_name ;
	private String book_author ;
	private String book_position ;
	/**
	 * book_quantity is held as a String, so no numeric range or format is enforced, and any
	 * parsing is left to the reader.
	 */
	private String book_quantity ;
	private String book_synopsis ;
	private String user_id ;
	private String book_id ;
	private String book_project_id ;
	/**
	 * book_ins_id and ins_id are separate fields with separate accessors, and neither is copied
	 * into the other.
	 */
	private String book_ins_id ;
	/**
	 * start_date and end_date are plain Strings; no date format and no start-before-end order is
	 * checked here.
	 */
	private String start_date ;
	private String end_date ;
	private String ins_id ;
	/**
	 * book_price is a boxed Float that stays null until set, so unboxing it without a check throws
	 * NullPointerException.
	 */
	private Float book_price ;

	/**
	 * book_types is null, not an empty list, until setBook_types is called.
	 */
	private List<String> book_types;

	private List<BookFile> bookFiles ;


	// 分页
	private int pageNow;

	// 每页条数
	private int pageSize;

    /**
     * The getter returns the stored list reference and setBookFiles keeps the caller's list, so a
     * change made through either is seen by both.
     */
    public List<BookFile> getBookFiles() {
        return bookFiles;
    }

    public BookType getBookType() {
        return bookType;
    }

    public String getBook_author() {
        return book_author;
    }

    public String getBook_bar_code() {
        return book_bar_code;
    }

    public String getBook_grade() {
        return book_grade;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_ins_id() {
        return book_ins_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_position() {
        return book_position;
    }

    public Float getBook_price() {
        return book_price;
    }

    public String getBook_project_id() {
        return book_project_id;
    }

    public String getBook_quantity() {
        return book_quantity;
    }

    public String getBook_synopsis() {
        return book_synopsis;
    }

    public String getBook_type() {
        return book_type;
    }

    public List<String> getBook_types() {
        return book_types;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getIns_id() {
        return ins_id;
    }

    /**
     * pageNow and pageSize read 0 when never set.
     */
    public int getPageNow() {
        return pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBookFiles(List<BookFile> bookFiles) {
        this.bookFiles = bookFiles;
    }

    public void setBookType(BookType bookType) {
        this.bookType = bookType;
    }

    public void setBook_author(String book_author) {
        this.book_author = book_author;
    }

    public void setBook_bar_code(String book_bar_code) {
        this.book_bar_code = book_bar_code;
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

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_position(String book_position) {
        this.book_position = book_position;
    }

    public void setBook_price(Float book_price) {
        this.book_price = book_price;
    }

    public void setBook_project_id(String book_project_id) {
        this.book_project_id = book_project_id;
    }

    public void setBook_quantity(String book_quantity) {
        this.book_quantity = book_quantity;
    }

    public void setBook_synopsis(String book_synopsis) {
        this.book_synopsis = book_synopsis;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public void setBook_types(List<String> book_types) {
        this.book_types = book_types;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setIns_id(String ins_id) {
        this.ins_id = ins_id;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
