/*
 * Request that extends AbstractRequest with two int codes, branch and version, each with a getter
 * and setter. Both read 0 until they are set.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;

/**
 * 检查更新
 */
public class CheckVersionReqeust extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private int branchCode;
	private int versionCode;

	public int getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(int branchCode) {
		this.branchCode = branchCode;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
}
