/*
 * Bundles lecture, teacher and school data for one reply. The lecture part is a lecture list, a
 * paged lecture-info view, and a single lecture with its files and info file. It adds a paged
 * teacher view, one teacher and a list of school data. Its four lecture properties match
 * LectureResponse, and both classes only hold values the caller sets.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.LectureFile;
import com.dordario.read.entites.ext.LectureInfoFile;
import com.dordario.read.entites.ext.Lectures;
import com.dordario.read.entites.ext.SchoolData;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.util.LectureInfoPageView;
import com.dordario.read.entites.util.TeacherPageView;

import java.io.Serializable;
import java.util.List;

/**
 * 讲座信息
 * 
 */
public class InfoResponse extends AbstractResponse implements Serializable{

	private static final long serialVersionUID = 3257007232433198153L;

	private List<Lectures> lecturesList;
	/**
	 * The field and its accessors use the plural lectureInfoPageViews but hold a single
	 * LectureInfoPageView.
	 */
	private LectureInfoPageView lectureInfoPageViews;
	/**
	 * Despite its name this holds a TeacherPageView, and its accessors keep the name mapPageView,
	 * so code reading that property gets teacher pages.
	 */
	private TeacherPageView mapPageView;
	private Lectures lectures;
	private List<LectureFile> lectureFiles;
	private LectureInfoFile lectureInfoFile;
	private Teacher teacher;
	private List<SchoolData> schoolDataList;
	
	public List<LectureFile> getLectureFiles() {
		return lectureFiles;
	}

	public LectureInfoFile getLectureInfoFile() {
		return lectureInfoFile;
	}

	public LectureInfoPageView getLectureInfoPageViews() {
		return lectureInfoPageViews;
	}

	public Lectures getLectures() {
		return lectures;
	}

	public List<Lectures> getLecturesList() {
		return lecturesList;
	}

	public TeacherPageView getMapPageView() {
		return mapPageView;
	}

	public List<SchoolData> getSchoolDataList() {
		return schoolDataList;
	}

	public Teacher getTeacher() {
		return teacher;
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

	public void setLectures(Lectures lectures) {
		this.lectures = lectures;
	}

	public void setLecturesList(List<Lectures> lecturesList) {
		this.lecturesList = lecturesList;
	}

	public void setMapPageView(TeacherPageView mapPageView) {
		this.mapPageView = mapPageView;
	}

	public void setSchoolDataList(List<SchoolData> schoolDataList) {
		this.schoolDataList = schoolDataList;
	}

	public void setTeacher(Teacher teacher) {
		this.teacher = teacher;
	}
	
	
	
}
