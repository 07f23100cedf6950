/*
 * Wraps a single paged lecture-history view as the whole payload of a reply, and the getter
 * returns null when it is unset.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.util.LectureHistPageView;

import java.io.Serializable;

/**
 * 讲座历史记录
 * 
 */
public class LectureHistResponse extends AbstractResponse implements Serializable {

	/**
	 * Must stay fixed for this class, or older serialized instances no longer deserialize.
	 */
	private static final long serialVersionUID = 3257007232433198153L;

	private LectureHistPageView lectureHistPageView;

	public LectureHistPageView getLectureHistPageView() {
		return lectureHistPageView;
	}

	public void setLectureHistPageView(LectureHistPageView lectureHistPageView) {
		this.lectureHistPageView = lectureHistPageView;
	}
}
