/*
 * Binds BasePageView's generic page type to LectureInfoFile records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.LectureInfoFile;

import java.io.Serializable;

/**
 * @Description: 讲座文件
 */
public class LectureInfoPageView extends BasePageView<LectureInfoFile> implements Serializable{

	private static final long serialVersionUID = -7563964392327580588L;
	
}
