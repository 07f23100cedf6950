/*
 * Wallet or points request that carries only a parent phone number through a plain getter and
 * setter; the number stays null until set.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 钱包/积分
 *
 */
public class PurseRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 3437571105626701832L;

	private String parent_tel ;


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getParent_tel() {
        return parent_tel;
    }

    public void setParent_tel(String parent_tel) {
        this.parent_tel = parent_tel;
    }
}
