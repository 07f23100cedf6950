/*
 * Base of every request model: the IRequest accessors as plain, overridable properties.
 */
package com.dordario.read.entites;

import java.io.Serializable;

/**
 * Holds the user name, device number, password and phone shared by request models. Subclasses
 * inherit plain get/set pairs with no checks, so each field is null until set. Being Serializable,
 * a request can travel in an Intent or a Bundle.
 */
public abstract class AbstractRequest implements IRequest, Serializable {
    /**
     * An explicit value keeps serialized forms readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String userName;
    private String deviceNo;
    private String password;
    private String phone;

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getDeviceNo() {
        return deviceNo;
    }

    @Override
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
