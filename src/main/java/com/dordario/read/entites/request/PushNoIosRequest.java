/*
 * Push-notification request holding three String values, a user id, a type and an empty flag, each
 * with a plain getter and setter and no checks.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 *  推送
 *
 */
public class PushNoIosRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = -2483480381589704112L;

	/**
	 * is_empty is a String rather than a boolean, so the values that count as empty are decided by
	 * whoever reads it.
	 */
	private String is_empty ;
	private String type ;
	private String user_id ;

    public String getIs_empty() {
        return is_empty;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIs_empty(String is_empty) {
        this.is_empty = is_empty;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
