/*
 * Holds one book order as a flat, mutable bean: the buyer's name and phone, book name, author,
 * position, unit price, quantity, total, payment mode, status, number, path and creation time.
 * Every field is a String, including the price, quantity and total, and no arithmetic is done
 * here. Accessors only read and write their own field and are sorted alphabetically. There is no
 * toString override, so printing an instance shows only Object's class-and-hash form.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/** 
* @ClassName: BookBuyOrderInfo 
* @Description: 图书订单
*/
public class BookBuyOrderInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized orders readable after compatible field changes.
     */
    private static final long serialVersionUID = -8859160224980071193L;
    private String order_id; // 订单ID
    private String parent_name; // 父母姓名
    private String parent_tel; // 父母电话
    private String book_name; // 书名
    private String book_author; // 作者
    private String book_position; // 位置
    /**
     * Kept as text, so something like "12.50" is stored exactly as given, and anything that does
     * arithmetic with it must parse it first.
     */
    private String book_price; // 书本单价
    private String book_quantity; // 书本数量
    /**
     * Set independently of price and quantity; nothing here checks that it equals book_price times
     * book_quantity.
     */
    private String money; // 总钱数
    private String mode_of_payment; // 支付方式
    private String ins_ymdhms; // 创建时间
    /**
     * An uninterpreted String that is stored and returned as given.
     */
    private String number;
    private String path;
    private String status;// 订单状态

    /**
     * Getters return fields directly, so an unset field reads as null rather than an empty string.
     */
    public String getBook_author() {
        return book_author;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_position() {
        return book_position;
    }

    public String getBook_price() {
        return book_price;
    }

    public String getBook_quantity() {
        return book_quantity;
    }

    public String getIns_ymdhms() {
        return ins_ymdhms;
    }

    public String getMode_of_payment() {
        return mode_of_payment;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public String getParent_tel() {
        return parent_tel;
    }

    public String getPath() {
        return path;
    }

    public String getStatus() {
        return status;
    }

    public void setBook_author(String book_author) {
        this.book_author = book_author;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_position(String book_position) {
        this.book_position = book_position;
    }

    public void setBook_price(String book_price) {
        this.book_price = book_price;
    }

    public void setBook_quantity(String book_quantity) {
        this.book_quantity = book_quantity;
    }

    public void setIns_ymdhms(String ins_ymdhms) {
        this.ins_ymdhms = ins_ymdhms;
    }

    public void setMode_of_payment(String mode_of_payment) {
        this.mode_of_payment = mode_of_payment;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public void setParent_tel(String parent_tel) {
        this.parent_tel = parent_tel;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
