/*
 * Abstract base for server responses that keeps a success flag, a message and a server error code
 * as plain properties. It supplies the message and code accessors IResponse requires and adds
 * actsuc.
 */
package com.dordario.read.entites;

public abstract class AbstractResponse implements IResponse {
    private static final long serialVersionUID = 1735178681512017457L;
    /**
     * 结果成功标志
     */
    private Integer actsuc;
    private String message;
    /**
     * 服务器返回错误码
     */
    private String serverCode;

    public Integer getActsuc() {
        return actsuc;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getServerCode() {
        return serverCode;
    }

    public void setActsuc(Integer actsuc) {
        this.actsuc = actsuc;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

}
