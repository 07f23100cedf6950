/*
 * Joins one parent's borrowing request with the book it concerns. It holds the parent's name and
 * phone, the book name, borrowing duration, status, lend number, loss fee and current stock, plus
 * nested Book and BookProject objects. Fields are filled and read through plain accessors, and no
 * rule here ties book_name or stock to the nested Book.
 */
package com.dordario.read.entites.ext;

public class ParentLend implements java.io.Serializable {
	private static final long serialVersionUID = -8859160224980071193L;

	private String parent_name;// 家长姓名

	private String parent_tel;// 家长电话

	private String book_name;// 图书名称

	/**
	 * borrowed_time and stock are boxed Integers and money is a boxed Float, so any of them can be
	 * null and must be checked before unboxing.
	 */
	private Integer borrowed_time;// 借阅时长

	private String yzm;// 家长验证码

	private String ins_ymdhms;// 申请时间

	/**
	 * status is text, so the listed codes are compared as strings, such as "3" rather than 3.
	 */
	private String status;// 借阅状态   0：已扫码（已领卡） 1：已借阅（已发书包）  2：归档（已收书包）  3：已遗失  4：被压住

	private String lend_num;// 借阅号

	/**
	 * A Float keeps about seven significant digits, so a fee such as 0.1 is stored approximately,
	 * and a sum of several fees can drift in its last digit.
	 */
	private Float money;// 遗失费

	private Integer stock;// 当前图书库存量

	private Book book;// 图书基本信息

	private BookProject bookProject;// 项目基本信息

	/**
	 * Static accessor that returns this class's serialization version constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public Book getBook() {
		return book;
	}

	public BookProject getBookProject() {
		return bookProject;
	}

	public String getBook_name() {
		return book_name;
	}

	public Integer getBorrowed_time() {
		return borrowed_time;
	}

	public String getIns_ymdhms() {
		return ins_ymdhms;
	}

	public String getLend_num() {
		return lend_num;
	}

	public Float getMoney() {
		return money;
	}

	public String getParent_name() {
		return parent_name;
	}

	public String getParent_tel() {
		return parent_tel;
	}

	public String getStatus() {
		return status;
	}

	public Integer getStock() {
		return stock;
	}

	public String getYzm() {
		return yzm;
	}

	public void setBook(Book book) {
		this.book = book;
	}

	public void setBookProject(BookProject bookProject) {
		this.bookProject = bookProject;
	}

	public void setBook_name(String book_name) {
		this.book_name = book_name;
	}

	public void setBorrowed_time(Integer borrowed_time) {
		this.borrowed_time = borrowed_time;
	}

	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}

	public void setLend_num(String lend_num) {
		this.lend_num = lend_num;
	}

	public void setMoney(Float money) {
		this.money = money;
	}

	public void setParent_name(String parent_name) {
		this.parent_name = parent_name;
	}

	public void setParent_tel(String parent_tel) {
		this.parent_tel = parent_tel;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStock(Integer stock) {
		this.stock = stock;
	}

	public void setYzm(String yzm) {
		this.yzm = yzm;
	}
}
