/*
 * Gathers the results of book lending and related actions for one reply. These cover book records
 * and files, a project, a remaining amount, a verification-code string, a transaction record,
 * students and a parent. The class only stores values, so which ones are set depends on the
 * caller, and any left unset read as null.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookFile;
import com.dordario.read.entites.ext.BookInfos;
import com.dordario.read.entites.ext.BookProject;
import com.dordario.read.entites.ext.Data;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.Student;
import com.dordario.read.entites.ext.TransactionRecord;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BookLendResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 3254307232433198153L;

	private List<BookFile> bookFileList;
	private Book book;
	private BookInfos bookInfos;
	private BookProject bookProject;
	/**
	 * Boxed Float, so an absent amount is null rather than 0.0, and unboxing it without a check
	 * throws NullPointerException.
	 */
	private Float lastmoney;
	private Integer actsuc;
	/**
	 * The Map elements are raw, so their keys and values are untyped and each reader must cast
	 * entries itself.
	 */
	private List<Map>list;
	private String yzm;
	private TransactionRecord transactionRecord;
	private List<Student> students;
	private Parent parent;
	private List<Data> lists;
	/**
	 * Declared public, so it can be read or replaced directly as well as through its accessors.
	 */
	public List<BookInfos> bookInfosList;
	
	/**
	 * Overrides a method declared by a supertype, so calls made through an AbstractResponse
	 * reference also return this class's own actsuc field.
	 */
	@Override
	public Integer getActsuc() {
		return actsuc;
	}

	public Book getBook() {
		return book;
	}

	public List<BookFile> getBookFileList() {
		return bookFileList;
	}
	public BookInfos getBookInfos() {
		return bookInfos;
	}
	public List<BookInfos> getBookInfosList() {
		return bookInfosList;
	}

	public BookProject getBookProject() {
		return bookProject;
	}

	public Float getLastmoney() {
		return lastmoney;
	}
	public List<Map> getList() {
		return list;
	}
	public List<Data> getLists() {
		return lists;
	}
	public Parent getParent() {
		return parent;
	}
	public List<Student> getStudents() {
		return students;
	}
	public TransactionRecord getTransactionRecord() {
		return transactionRecord;
	}

	public String getYzm() {
		return yzm;
	}
	/**
	 * Paired with the overriding getter, so a value stored here is what supertype-typed callers
	 * read back.
	 */
	@Override
	public void setActsuc(Integer actsuc) {
		this.actsuc = actsuc;
	}
	public void setBook(Book book) {
		this.book = book;
	}

	public void setBookFileList(List<BookFile> bookFileList) {
		this.bookFileList = bookFileList;
	}
	public void setBookInfos(BookInfos bookInfos) {
		this.bookInfos = bookInfos;
	}
	public void setBookInfosList(List<BookInfos> bookInfosList) {
		this.bookInfosList = bookInfosList;
	}
	public void setBookProject(BookProject bookProject) {
		this.bookProject = bookProject;
	}
	public void setLastmoney(Float lastmoney) {
		this.lastmoney = lastmoney;
	}
	public void setList(List<Map> list) {
		this.list = list;
	}
	public void setLists(List<Data> lists) {
		this.lists = lists;
	}
	public void setParent(Parent parent) {
		this.parent = parent;
	}
	public void setStudents(List<Student> students) {
		this.students = students;
	}
	public void setTransactionRecord(TransactionRecord transactionRecord) {
		this.transactionRecord = transactionRecord;
	}
	public void setYzm(String yzm) {
		this.yzm = yzm;
	}
	
}
