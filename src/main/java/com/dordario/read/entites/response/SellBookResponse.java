/*
 * A serializable reply bean that holds a SellBookPageView for paged results and a single
 * BookBuyOrderInfo record. The two are set separately, so either one may be null when a caller
 * fills only the other.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.BookBuyOrderInfo;
import com.dordario.read.entites.util.SellBookPageView;

import java.io.Serializable;

public class SellBookResponse extends AbstractResponse implements
		Serializable {

	private static final long serialVersionUID = 3254307232433198153L;
	private SellBookPageView sellBookPageView;
	private BookBuyOrderInfo bookBuyOrderInfo;
	public BookBuyOrderInfo getBookBuyOrderInfo() {
		return bookBuyOrderInfo;
	}
	public SellBookPageView getSellBookPageView() {
		return sellBookPageView;
	}
	public void setBookBuyOrderInfo(BookBuyOrderInfo bookBuyOrderInfo) {
		this.bookBuyOrderInfo = bookBuyOrderInfo;
	}
	public void setSellBookPageView(SellBookPageView sellBookPageView) {
		this.sellBookPageView = sellBookPageView;
	}

}
