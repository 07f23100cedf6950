/*
 * Carries home-page data for one reply: a version string, the latest topic title and a list of
 * banners, each stored and returned as given.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Banner;

import java.io.Serializable;
import java.util.List;

/**
 * 首页响应消息体
 * 
 */
public class IndexMsgResponse extends AbstractResponse implements Serializable {

	/**
	 * Must stay fixed for this class so that previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 1412413984069466157L;

	// 版本更新信息
	private String version;
	
	//最新主题活动
	private String topicTitle;
	
	//广告图片
	private List<Banner> bannerList;

	public List<Banner> getBannerList() {
		return bannerList;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public String getVersion() {
		return version;
	}

	public void setBannerList(List<Banner> bannerList) {
		this.bannerList = bannerList;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	

	
}
