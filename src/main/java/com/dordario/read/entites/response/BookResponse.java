/*
 * Carries book-related results for one reply. These cover project and file lists, single book,
 * file and project records, a paged book view, raw map rows, a book list and a paged map view.
 * Each property is an independent nullable slot that the caller fills as needed.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookFile;
import com.dordario.read.entites.ext.BookProject;
import com.dordario.read.entites.util.BookPageView;
import com.dordario.read.entites.util.MapPageView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BookResponse extends AbstractResponse implements Serializable{

	private static final long serialVersionUID = 3254307232433198153L;
	
	private List<BookProject> projectList;
	private List<BookFile> bookFiles;
	private BookFile bookFile;
	private BookProject bookProject;
	private Book book;
	private BookPageView bookPageView;
	/**
	 * The Map elements are raw, so their keys and values are untyped and each reader must cast.
	 */
	private List<Map> listmap;
	private List<Book> listbook;
	/**
	 * Despite its name this holds a MapPageView, not a List, and getList and setList expose it
	 * under that property name.
	 */
	private MapPageView list;
	
	public Book getBook() {
		return book;
	}
	public BookFile getBookFile() {
		return bookFile;
	}
	public List<BookFile> getBookFiles() {
		return bookFiles;
	}
	/**
	 * The accessor pair spells the property bookPageview with a lower-case v, so bean
	 * introspection reports that name rather than the field's bookPageView.
	 */
	public BookPageView getBookPageview() {
		return bookPageView;
	}
	public BookProject getBookProject() {
		return bookProject;
	}
	public MapPageView getList() {
		return list;
	}
	public List<Book> getListbook() {
		return listbook;
	}
	public List<Map> getListmap() {
		return listmap;
	}
	public List<BookProject> getProjectList() {
		return projectList;
	}
	public void setBook(Book book) {
		this.book = book;
	}
	public void setBookFile(BookFile bookFile) {
		this.bookFile = bookFile;
	}
	public void setBookFiles(List<BookFile> bookFiles) {
		this.bookFiles = bookFiles;
	}
	public void setBookPageview(BookPageView bookPageView) {
		this.bookPageView = bookPageView;
	}
	public void setBookProject(BookProject bookProject) {
		this.bookProject = bookProject;
	}
	public void setList(MapPageView list) {
		this.list = list;
	}
	public void setListbook(List<Book> listbook) {
		this.listbook = listbook;
	}
	public void setListmap(List<Map> listmap) {
		this.listmap = listmap;
	}
	public void setProjectList(List<BookProject> projectList) {
		this.projectList = projectList;
	}
	

}
