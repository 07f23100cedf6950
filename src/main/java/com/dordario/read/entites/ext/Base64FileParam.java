/*
 * Carries one file upload: base64CodeStr holds the encoded content, with file_name, flag and
 * img_url alongside, and no decoding happens in this class.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

public class Base64FileParam implements Serializable {
    private static final long serialVersionUID = -7005455436276272556L;
    //文件流
    private String base64CodeStr;

    public String getBase64CodeStr() {
        return base64CodeStr;
    }

    public void setBase64CodeStr(String base64CodeStr) {
        this.base64CodeStr = base64CodeStr;
    }

    /**
     * An opaque String that is stored and returned without interpretation.
     */
    private String flag;
    /**
     * Defaults to "123.png" until setFile_name is called. Passing null to the setter replaces the
     * default with null.
     */
    private String file_name = "123.png";

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    private String img_url;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

}
