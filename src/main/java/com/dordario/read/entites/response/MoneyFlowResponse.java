/*
 * Returns money-flow data for one reply as nested string lists plus a paged log view.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.util.MoneyFlowLogView;

import java.io.Serializable;
import java.util.List;

public class MoneyFlowResponse extends AbstractResponse implements Serializable{
	
	private static final long serialVersionUID = 3254307232433198153L;
	
	/**
	 * Nested lists of strings. Nothing here requires the inner lists to have equal lengths, and
	 * the setter keeps the caller's reference.
	 */
	private List<List<String>> lists;
	private MoneyFlowLogView moneyFlowLogView;
	
	public List<List<String>> getLists() {
		return lists;
	}

	public MoneyFlowLogView getMoneyFlowLogView() {
		return moneyFlowLogView;
	}

	public void setLists(List<List<String>> lists) {
		this.lists = lists;
	}
	
	public void setMoneyFlowLogView(MoneyFlowLogView moneyFlowLogView) {
		this.moneyFlowLogView = moneyFlowLogView;
	}
	
	
	

}
