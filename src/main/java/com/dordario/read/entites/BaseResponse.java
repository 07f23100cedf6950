/*
 * Serializable response envelope holding a class name, a parameter string and a system code as
 * plain properties with no checks.
 */
package com.dordario.read.entites;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    private static final long serialVersionUID = -4235305540405526968L;
    private String className;
    private String param;
    private String sysCode;

    public String getClassName() {
        return className;
    }

    public String getParam() {
        return param;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
