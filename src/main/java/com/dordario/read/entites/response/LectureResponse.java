/*
 * Carries lecture results for one reply: a lecture list, a paged lecture-info view, lecture files
 * and one lecture info file. It has the same four properties, with the same names and types, as
 * InfoResponse, so code filling either can set them the same way. The two are still unrelated
 * types.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.LectureFile;
import com.dordario.read.entites.ext.LectureInfoFile;
import com.dordario.read.entites.ext.Lectures;
import com.dordario.read.entites.util.LectureInfoPageView;

import java.io.Serializable;
import java.util.List;

public class LectureResponse extends AbstractResponse implements Serializable{

	private static final long serialVersionUID = 3254307232433198153L;

	private List<Lectures> lecturesList;
	/**
	 * The name is plural, but it holds a single LectureInfoPageView object, not a list.
	 */
	private LectureInfoPageView lectureInfoPageViews;
	private List<LectureFile> lectureFiles;
	private LectureInfoFile lectureInfoFile;
	
	public List<LectureFile> getLectureFiles() {
		return lectureFiles;
	}
	public LectureInfoFile getLectureInfoFile() {
		return lectureInfoFile;
	}
	public LectureInfoPageView getLectureInfoPageViews() {
		return lectureInfoPageViews;
	}
	public List<Lectures> getLecturesList() {
		return lecturesList;
	}
	public void setLectureFiles(List<LectureFile> lectureFiles) {
		this.lectureFiles = lectureFiles;
	}
	public void setLectureInfoFile(LectureInfoFile lectureInfoFile) {
		this.lectureInfoFile = lectureInfoFile;
	}
	public void setLectureInfoPageViews(LectureInfoPageView lectureInfoPageViews) {
		this.lectureInfoPageViews = lectureInfoPageViews;
	}
	public void setLecturesList(List<Lectures> lecturesList) {
		this.lecturesList = lecturesList;
	}
	

	
	
	
	
}
