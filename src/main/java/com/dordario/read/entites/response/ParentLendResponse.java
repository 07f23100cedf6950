/*
 * A serializable reply bean that wraps a single ParentLendPageView and exposes it through one
 * getter and setter.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.util.ParentLendPageView;

import java.io.Serializable;

public class ParentLendResponse extends AbstractResponse implements Serializable {
	
	private static final long serialVersionUID = 3257007232433198153L;
	
	/**分页对象*/
	private ParentLendPageView parentLendPageView;

	/**
	 * The method is static, so bean introspection does not treat it as a property. It only returns
	 * the fixed serialization version.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public ParentLendPageView getParentLendPageView() {
		return parentLendPageView;
	}

	public void setParentLendPageView(ParentLendPageView parentLendPageView) {
		this.parentLendPageView = parentLendPageView;
	}

}
