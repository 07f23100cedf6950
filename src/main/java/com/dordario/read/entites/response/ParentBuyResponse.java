/*
 * A serializable reply bean that holds a BookPageView, read and written through its one getter and
 * setter pair, next to string fields for an order string and a payment mode.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.util.BookPageView;

import java.io.Serializable;

public class ParentBuyResponse extends AbstractResponse implements
		Serializable {
	private static final long serialVersionUID = 3254307232433198153L;
	
	private String orderStr;
	private String modeOfPayment;
	private BookPageView bookPageView;
	
	public BookPageView getBookPageView() {
		return bookPageView;
	}
	public void setBookPageView(BookPageView bookPageView) {
		this.bookPageView = bookPageView;
	}
	

}
