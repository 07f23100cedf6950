/*
 * Maps one spreadsheet row for bulk book import via EasyExcel's BaseRowModel: seven annotated
 * String fields receive the cells at column positions 0 to 6. Four more fields (book_price,
 * book_id, ins_ymdhms, ins_id) carry no column mapping and are filled by code after the row is
 * read. Because every cell is read into a String, reading a row never does a numeric or date
 * conversion itself.
 */
package com.dordario.read.entites.ext;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.sql.Timestamp;

public class BookInfoExcelImport extends BaseRowModel {

    // Excel 列映射：表头名与列序号
    @ExcelProperty(value = "书名", index = 0)
    private String book_name;
    /**
     * Column positions must stay at 0 to 6 in this order; moving an index shifts which cell lands
     * in which field.
     */
    @ExcelProperty(value = "作者", index = 1)
    private String book_author;
    @ExcelProperty(value = "简介", index = 2)
    private String book_synopsis;
    @ExcelProperty(value = "年级", index = 3)
    private String book_grade;
    @ExcelProperty(value = "书本类型", index = 4)
    private String book_type;
    /**
     * Filled from the cell at position 5.
     */
    @ExcelProperty(value = "书本类型", index = 5)
    private String book_bar_code;
    /**
     * Price arrives as raw cell text, such as "12.50" or an empty string, and is not converted to
     * a number here.
     */
    @ExcelProperty(value = "价格", index = 6)
    private String book_prices;

    /**
     * Not annotated, so reading the sheet leaves it null; it is set separately, for example from a
     * parsed book_prices value.
     */
    private Float book_price;
    private String book_id;
    /**
     * A java.sql.Timestamp, unlike the String timestamps in the other beans.
     */
    private Timestamp ins_ymdhms;
    private String ins_id;

    /**
     * Accessors only read or write their own field; no method links book_prices to book_price.
     */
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

    public String getBook_name() {
        return book_name;
    }

    public Float getBook_price() {
        return book_price;
    }

    public String getBook_prices() {
        return book_prices;
    }

    public String getBook_synopsis() {
        return book_synopsis;
    }

    public String getBook_type() {
        return book_type;
    }

    public String getIns_id() {
        return ins_id;
    }

    public Timestamp getIns_ymdhms() {
        return ins_ymdhms;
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

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_price(Float book_price) {
        this.book_price = book_price;
    }

    public void setBook_prices(String book_prices) {
        this.book_prices = book_prices;
    }

    public void setBook_synopsis(String book_synopsis) {
        this.book_synopsis = book_synopsis;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public void setIns_id(String ins_id) {
        this.ins_id = ins_id;
    }

    public void setIns_ymdhms(Timestamp ins_ymdhms) {
        this.ins_ymdhms = ins_ymdhms;
    }
}
