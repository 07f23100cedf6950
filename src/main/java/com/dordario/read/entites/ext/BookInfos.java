/*
 * Describes one book as a flat, mutable bean that merges catalogue fields (grade, type, name,
 * synopsis, bar code, price, author) with stock fields (position, quantity) and a status string,
 * issuccess. Unlike Book it holds no nested records, so every value is a scalar set directly
 * through its setter. Accessors only read and write their own field, and toString prints the
 * catalogue subset.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/** 
*    图书实体类
*/
public class BookInfos implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -8859160224980071193L;
    private String id;
    private String grade;
    private String book_type;
    private String name;
    private String synopsis;
    private String bar_code;
    /**
     * A boxed Float: an unset price stays null, and unboxing it in that state throws
     * NullPointerException.
     */
    private Float price;
    private String author;
    private String ins_id;
    private String ins_ymdhms;
    private String position;
    /**
     * Held as text, not a boolean, and stored exactly as given.
     */
    private String issuccess;
    /**
     * A boxed Integer, so a missing quantity is null rather than 0.
     */
    private Integer quantity;
    private String yzm; //验证码
    /**
     * An uninterpreted String that is stored and returned as given.
     */
    private String identifier;

    public String getBook_type() {
        return book_type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    public String getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(String issuccess) {
        this.issuccess = issuccess;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public BookInfos() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIns_ymdhms() {
        return ins_ymdhms;
    }

    public void setIns_ymdhms(String ins_ymdhms) {
        this.ins_ymdhms = ins_ymdhms;
    }

    public String getIns_id() {
        return ins_id;
    }

    public void setIns_id(String ins_id) {
        this.ins_id = ins_id;
    }

    /**
     * The output starts with "Book{" and lists only id, grade, book_type, name, synopsis,
     * bar_code, price, author, ins_ymdhms and ins_id. position, issuccess, quantity, yzm and
     * identifier never appear in it.
     */
    @Override public String toString() {
        return "Book{" + "id='" + id + '\'' + ", grade='" + grade + '\'' + ", book_type='" + book_type + '\'' + ", name='" + name + '\''
                + ", synopsis='" + synopsis + '\'' + ", bar_code=" + bar_code + ", price=" + price + ", author='" + author + '\''
                + ", ins_ymdhms=" + ins_ymdhms + ", ins_id='" + ins_id + '\'' + '}';
    }
}
