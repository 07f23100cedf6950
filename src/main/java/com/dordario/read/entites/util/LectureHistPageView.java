/*
 * Binds BasePageView's generic page type to LectureHist records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.LectureHist;

import java.io.Serializable;

/**
 * @Description: 讲座的历史
 */
public class LectureHistPageView extends BasePageView<LectureHist> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
