/*
 * Holds a parent's settings, password-change or registration values as mutable fields with plain
 * accessors: current and new phone, parent id, an id named usid and a password. It stores values
 * without validation.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 家长设置\修改密码\注册
 *
 */
public class SetupRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 3437571105626701832L;

	private String parent_tel ;
	private String parent_id ;
	/**
	 * new_parent_tel is kept beside parent_tel so one request can carry the old and the new number
	 * together.
	 */
	private String new_parent_tel ;
	private String usid ;
	private String password ;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getNew_parent_tel() {
        return new_parent_tel;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getParent_tel() {
        return parent_tel;
    }

	@Override
    public String getPassword() {
        return password;
    }

    public String getUsid() {
        return usid;
    }

    public void setNew_parent_tel(String new_parent_tel) {
        this.new_parent_tel = new_parent_tel;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setParent_tel(String parent_tel) {
        this.parent_tel = parent_tel;
    }

	/**
	 * Writes this class's own password field, which the overriding getPassword returns.
	 */
	@Override
    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }
}
