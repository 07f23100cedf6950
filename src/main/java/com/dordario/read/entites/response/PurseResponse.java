/*
 * A serializable reply bean whose only field is a balance held as a boxed Float, so a balance that
 * was never set reads as null, not 0.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;

import java.io.Serializable;

/**
 * 我的钱包
 */
public class PurseResponse extends AbstractResponse implements Serializable{

	private static final long serialVersionUID = 3254307232433198153L;
	
	/**
	 * 余额
	 */
	private Float balance;

	public Float getBalance() {
		return balance;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setBalance(Float balance) {
		this.balance = balance;
	}

}
