/*
 * Reports version data for an update check: a numeric version code, a version name, a download
 * path and an update flag held as a string.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;

import java.io.Serializable;

public class CheckVersionResponse extends AbstractResponse implements Serializable {
	private static final long serialVersionUID = 5220111757332877341L;

	/**
	 * The explicit 0 matches the int default, so a response whose code was never set reports
	 * version 0.
	 */
	private int versionCode = 0;// 版本号
	private String appDowloadPath;// 下载路径
	private String versionName;// 版本名称
	private String is_update;

	public String getAppDowloadPath() {
		return appDowloadPath;
	}

	public String getIs_update() {
		return is_update;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setAppDowloadPath(String appDowloadPath) {
		this.appDowloadPath = appDowloadPath;
	}

	public void setIs_update(String is_update) {
		this.is_update = is_update;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

}
