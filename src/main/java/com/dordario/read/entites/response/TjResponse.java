/*
 * A serializable reply bean that holds a CtPageView paging object and a list of BookProjectOrder
 * entries.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.BookProjectOrder;
import com.dordario.read.entites.util.CtPageView;

import java.io.Serializable;
import java.util.List;

public class TjResponse extends AbstractResponse implements Serializable {

	
	private static final long serialVersionUID = 3254307232433198153L;

	private CtPageView ctPageView;

	/**
	 * The field is declared public, so code can read or replace listLend directly as well as
	 * through its getter and setter.
	 */
	public List<BookProjectOrder> listLend;

	public CtPageView getCtPageView() {
		return ctPageView;
	}

	public List<BookProjectOrder> getListLend() {
		return listLend;
	}

	public void setCtPageView(CtPageView ctPageView) {
		this.ctPageView = ctPageView;
	}

	public void setListLend(List<BookProjectOrder> listLend) {
		this.listLend = listLend;
	}
	

}
