/*
 * Holds the values for a textbook-lending query as mutable fields with plain accessors: two ids, a
 * name search string and paging. Nothing is validated or derived from them.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 *
 *
 * 课本领用的请求
 * 名字的模糊查询条件由 query_str 传入
 *
 */
public class ParentLendRequest extends AbstractRequest implements Serializable {

	/**
	 * This id matches the value in NewsRequest, but serialization compares an id only against its
	 * own class, so the two classes do not clash.
	 */
	private static final long serialVersionUID = -8967801171467997081L;

	private String leaderid ;
	private String lib_id ;
	//    查询条件
	private String query_str ;

	// 分页
	private int pageNow;

	// 每页条数
	private int pageSize;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getLeaderid() {
        return leaderid;
    }

    public String getLib_id() {
        return lib_id;
    }

    public int getPageNow() {
        return pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * query_str is returned exactly as stored; this class adds no wildcards and does no trimming.
     */
    public String getQuery_str() {
        return query_str;
    }

    public void setLeaderid(String leaderid) {
        this.leaderid = leaderid;
    }

    public void setLib_id(String lib_id) {
        this.lib_id = lib_id;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery_str(String query_str) {
        this.query_str = query_str;
    }
}
