/*
 * A serializable reply bean that can carry one Book, a plain book list, a list of book types and
 * two separate paging views, one for stock and one for books. Each field has its own getter and
 * setter, and nothing links the lists to the paging views, so a caller may fill any subset and
 * leave the rest null.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookType;
import com.dordario.read.entites.util.BookPageView;
import com.dordario.read.entites.util.StockPageView;

import java.io.Serializable;
import java.util.List;

public class PcStockResponse extends AbstractResponse implements Serializable {
	private static final long serialVersionUID = 3254307232433198153L;

	private Book book;
	private List<Book> bookList;
	/**
	 * The underscores in book_types_list carry into getBook_types_list and setBook_types_list, so
	 * that spelling becomes the bean property name.
	 */
	private List<BookType> book_types_list;
	private StockPageView stockPageView;
	private BookPageView bookPageView;

	public Book getBook() {
		return book;
	}

	public List<Book> getBookList() {
		return bookList;
	}

	public BookPageView getBookPageView() {
		return bookPageView;
	}

	public List<BookType> getBook_types_list() {
		return book_types_list;
	}

	public StockPageView getStockPageView() {
		return stockPageView;
	}

	public void setBook(Book book) {
		this.book = book;
	}

	public void setBookList(List<Book> bookList) {
		this.bookList = bookList;
	}

	public void setBookPageView(BookPageView bookPageView) {
		this.bookPageView = bookPageView;
	}

	public void setBook_types_list(List<BookType> book_types_list) {
		this.book_types_list = book_types_list;
	}

	public void setStockPageView(StockPageView stockPageView) {
		this.stockPageView = stockPageView;
	}

}
