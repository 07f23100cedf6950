/*
 * Serializable contract for response models, requiring get and set access to a message and a
 * server code.
 */
package com.dordario.read.entites;

import java.io.Serializable;

/**
 * 基础回应模型规范
 */
public interface IResponse extends Serializable {
    public String getMessage();

    public void setMessage(String message);

    public String getServerCode();

    public void setServerCode(String serverCode);

}
