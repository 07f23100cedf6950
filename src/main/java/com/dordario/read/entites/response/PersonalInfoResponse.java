/*
 * A serializable reply bean that gathers a Parent record, one ParentLend record, several lists
 * (grades, units, book types, relations, students, books) and a LendHistPageView for paged lending
 * history. The fields are independent and have no defaults, so any list the caller does not set is
 * null, not empty, and readers must check for null before they iterate.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookType;
import com.dordario.read.entites.ext.Grade;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.ParentLend;
import com.dordario.read.entites.ext.Rela;
import com.dordario.read.entites.ext.StudentInfo;
import com.dordario.read.entites.ext.Unit;
import com.dordario.read.entites.util.LendHistPageView;

import java.io.Serializable;
import java.util.List;

public class PersonalInfoResponse extends AbstractResponse implements
		Serializable {
	private static final long serialVersionUID = 3254307232433198153L;
	private Parent parent;
	private List<Grade> grades;
	private ParentLend parentLend;
	/**
	 * The field is named just list, so its accessors are getList and setList, and it holds
	 * StudentInfo entries.
	 */
	private List<StudentInfo> list;
	/**
	 * The name is singular, but unit holds a whole List<Unit>, and rela likewise holds a list of
	 * Rela entries.
	 */
	private List<Unit> unit;
	private List<BookType> bookTypes;
	private List<Rela> rela;
	private List<Book> bookList;
	private LendHistPageView lendHistPageView;

	/**
	 * This static accessor returns the fixed serialization version, and because it is static it is
	 * not read as a bean property.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public List<Book> getBookList() {
		return bookList;
	}

	public List<BookType> getBookTypes() {
		return bookTypes;
	}

	public List<Grade> getGrades() {
		return grades;
	}

	public LendHistPageView getLendHistPageView() {
		return lendHistPageView;
	}

	public List<StudentInfo> getList() {
		return list;
	}

	public Parent getParent() {
		return parent;
	}

	public ParentLend getParentLend() {
		return parentLend;
	}

	public List<Rela> getRela() {
		return rela;
	}

	public List<Unit> getUnit() {
		return unit;
	}

	public void setBookList(List<Book> bookList) {
		this.bookList = bookList;
	}

	public void setBookTypes(List<BookType> bookTypes) {
		this.bookTypes = bookTypes;
	}

	public void setGrades(List<Grade> grades) {
		this.grades = grades;
	}

	public void setLendHistPageView(LendHistPageView lendHistPageView) {
		this.lendHistPageView = lendHistPageView;
	}

	public void setList(List<StudentInfo> list) {
		this.list = list;
	}

	public void setParent(Parent parent) {
		this.parent = parent;
	}

	public void setParentLend(ParentLend parentLend) {
		this.parentLend = parentLend;
	}

	public void setRela(List<Rela> rela) {
		this.rela = rela;
	}

	public void setUnit(List<Unit> unit) {
		this.unit = unit;
	}

}
