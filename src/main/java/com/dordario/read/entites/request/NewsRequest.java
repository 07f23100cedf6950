/*
 * Holds the filters and paging values for a message-notification query as mutable fields, each
 * read and written through a plain getter and setter. Nothing is validated, converted or derived
 * here, so a reader gets back exactly what was last set. Unset String and Integer fields stay
 * null, while the two paging ints read 0.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 消息通知的请求
 *
 */
public class NewsRequest extends AbstractRequest implements Serializable {

    /**
     * Identifier for Java serialization; changing it makes previously serialized NewsRequest
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8967801171467997081L;

    //返回信息id
    private String news_id ;

    //消息查询类型
    private String messageType;

    //已读标记
    private Integer flag_read;

    //删除标记
    private Integer flag_delall;

    //信息接收家长id
    private String parentid;

    //信息接收教师id
    private String teacherid;

    //点选的学校机构id
    private String newsleaderid;

    // 分页
    private int pageNow;

    // 每页条数
    private int pageSize;

    //家长是否删除
    private String parentdel;

    /**
     * flag_delall and flag_read are boxed Integers that stay null until set, so unboxing either
     * without a null check throws NullPointerException.
     */
    public Integer getFlag_delall() {
        return flag_delall;
    }

    public Integer getFlag_read() {
        return flag_read;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getNewsleaderid() {
        return newsleaderid;
    }

    /**
     * pageNow and pageSize are primitive ints, so a value that was never set and an explicit 0
     * look the same to a reader.
     */
    public int getPageNow() {
        return pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getParentdel() {
        return parentdel;
    }

    public String getParentid() {
        return parentid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setFlag_delall(Integer flag_delall) {
        this.flag_delall = flag_delall;
    }

    public void setFlag_read(Integer flag_read) {
        this.flag_read = flag_read;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public void setNewsleaderid(String newsleaderid) {
        this.newsleaderid = newsleaderid;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParentdel(String parentdel) {
        this.parentdel = parentdel;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }
}
