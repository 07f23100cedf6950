/*
 * Carries the filters for a parent's purchase records as mutable fields with plain accessors:
 * parent, order, payment method, book, school and paging. Nothing is checked or derived; the
 * String filters stay null until set, and the paging ints default to 0.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 *
 * 购买流水的请求
 *
 */
public class ParentBuyRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 3437571105626701832L;


	private String parent_id ;
	private String order_id ;  // 订单id
	/**
	 * modeOfPayment is a free-form String, and no set of allowed values is enforced here.
	 */
	private String modeOfPayment ;  // 支付方式
	private String book_id ;
    private String unit_id ; //学校id


	// 分页
	private int pageNow;

	// 每页条数
	private int pageSize;


    public String getBook_id() {
        return book_id;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public String getOrder_id() {
        return order_id;
    }

    /**
     * An unset pageNow or pageSize reads 0, the same as an explicit 0.
     */
    public int getPageNow() {
        return pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }


}
