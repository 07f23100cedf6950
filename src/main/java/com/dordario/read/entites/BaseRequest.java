/*
 * Serializable request envelope that carries an app token, an app version, a client type, a
 * parameter string and a user token, each as a plain property with no validation.
 */
package com.dordario.read.entites;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    private static final long serialVersionUID = -8347782336834575847L;
    private String appToken;
    /**
     * Being a primitive int, this reads 0 when never set, while the string fields read null.
     */
    private int appVersion;
    private String clientType;
    private String param;
    private String token;

    public String getAppToken() {
        return appToken;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getClientType() {
        return clientType;
    }

    public String getParam() {
        return param;
    }

    public String getToken() {
        return token;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
