/*
 * Describes one book as a mutable bean. It has scalar catalogue fields (grade, type, name,
 * synopsis, bar code, price, author), display names for grade, type and unit, and references to a
 * BookProject, a BookFile and a ParentLend for related records. Every accessor only reads or
 * writes its own field, so the nested objects are attached and replaced independently of the
 * scalar fields. toString prints a subset of the scalar fields for logging.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/** 
*    图书实体类
*/
public class Book implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized books stay readable when fields change compatibly.
     */
    private static final long serialVersionUID = -8859160224980071193L;
    private String id;
    private String grade;
    private String book_type;
    private String name;
    private String synopsis;
    private String bar_code;
    /**
     * A boxed Float, so an unknown price stays null, and callers that unbox it to float throw
     * NullPointerException when it is unset.
     */
    private Float price;
    private String author;
    private String ins_id;
    /**
     * Holds a reference to the related record rather than a copy, so changes made through
     * getBookProject() are seen by everyone holding this Book.
     */
    private BookProject bookProject;
    private BookFile bookFile;
    private ParentLend parentLend;
    private String status;
    private String path;
    private String return_bookFlag;
    private String yzm; //验证码
    private String unit_id; // 所属单元
    private String grade_name; //年级名称
    private String type_name;//类型名称
    private String unit_name;

    /**
     * A static accessor that returns the class constant and does not depend on any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Declared between methods but behaves like every other field: it is null until its setter
     * runs.
     */
    private String ins_ymdhms;

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    public String getReturn_bookFlag() {
        return return_bookFlag;
    }

    public void setReturn_bookFlag(String return_bookFlag) {
        this.return_bookFlag = return_bookFlag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ParentLend getParentLend() {
        return parentLend;
    }

    public void setParentLend(ParentLend parentLend) {
        this.parentLend = parentLend;
    }

    public BookProject getBookProject() {
        return bookProject;
    }

    public void setBookProject(BookProject bookProject) {
        this.bookProject = bookProject;
    }

    public BookFile getBookFile() {
        return bookFile;
    }

    public void setBookFile(BookFile bookFile) {
        this.bookFile = bookFile;
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public Book() {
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

    public String getBook_type() {
        return book_type;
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

    /**
     * May return null when no price was set; see the field.
     */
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
     * Prints id, grade, book_type, name, synopsis, bar_code, price, author, ins_ymdhms and ins_id
     * only, so the nested objects and the path, status and name fields never appear in it.
     * bar_code and ins_ymdhms are printed without quotes. For example, id "7" with no price gives
     * Book{id='7', ..., price=null, ...}.
     */
    @Override public String toString() {
        return "Book{" + "id='" + id + '\'' + ", grade='" + grade + '\'' + ", book_type='" + book_type + '\'' + ", name='" + name + '\''
                + ", synopsis='" + synopsis + '\'' + ", bar_code=" + bar_code + ", price=" + price + ", author='" + author + '\''
                + ", ins_ymdhms=" + ins_ymdhms + ", ins_id='" + ins_id + '\'' + '}';
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }
}
