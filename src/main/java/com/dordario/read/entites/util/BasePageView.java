package com.dordario.read.entites.util;

import java.io.Serializable;
import java.util.List;

/**
 * 分页基类: pageNow is the 1-based page asked for, rowCount the total number of records,
 * records this page's items.
 */
public class BasePageView<T> implements Serializable {

	private static final long serialVersionUID = 1L;
	private int pageNow;
	private long rowCount;
	private List<T> records;

	public int getPageNow() {
		return pageNow;
	}

	public void setPageNow(int pageNow) {
		this.pageNow = pageNow;
	}

	public long getRowCount() {
		return rowCount;
	}

	public void setRowCount(long rowCount) {
		this.rowCount = rowCount;
	}

	public List<T> getRecords() {
		return records;
	}

	public void setRecords(List<T> records) {
		this.records = records;
	}
}
