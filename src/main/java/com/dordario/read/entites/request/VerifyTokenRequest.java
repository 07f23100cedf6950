/*
 * Holds the account, password, session id and identification code of one request as a plain bean
 * whose accessors store and return values unchanged; unlike the other request and response types,
 * it neither extends a base class nor implements Serializable.
 */
package com.dordario.read.entites.request;

public class VerifyTokenRequest {
	
	private String userAccount;
	private String bos;
	private String password;
	private String session_id;
	private String identificationCode;
	
	public String getBos() {
		return bos;
	}
	public String getIdentificationCode() {
		return identificationCode;
	}
	public String getPassword() {
		return password;
	}
	public String getSession_id() {
		return session_id;
	}
	public String getUserAccount() {
		return userAccount;
	}
	public void setBos(String bos) {
		this.bos = bos;
	}
	public void setIdentificationCode(String identificationCode) {
		this.identificationCode = identificationCode;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	
}
