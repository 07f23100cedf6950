/*
 * Accessors a request model must offer for user name, device number, password and phone; unlike
 * IResponse, it does not extend Serializable.
 */
package com.dordario.read.entites;

/**
 * 基础请求模型规范
 */
public interface IRequest {
    public String getUserName();

    public void setUserName(String aid);

    public String getDeviceNo();

    public void setDeviceNo(String eid);

    public String getPassword();

    public void setPassword(String password);

    public String getPhone();

    public void setPhone(String phone);

}
