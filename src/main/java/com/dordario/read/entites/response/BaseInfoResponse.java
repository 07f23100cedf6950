/*
 * Collects several kinds of reference data for one reply on top of AbstractResponse: grade,
 * lecture-type and unit lists, paged class and course views, and a single config object. Each
 * property is independent, so a caller fills only the ones it needs and the rest stay null, and
 * readers must null-check. The list setters store the caller's list reference, so later changes to
 * that list show through the getter.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.ClassList;
import com.dordario.read.entites.ext.Grade;
import com.dordario.read.entites.ext.LectureType;
import com.dordario.read.entites.ext.TkConfig;
import com.dordario.read.entites.ext.Unit;
import com.dordario.read.entites.util.ClassPageView;
import com.dordario.read.entites.util.CoursePageView;

import java.io.Serializable;
import java.util.List;

/**
 * 基础信息
 * 
 */
public class BaseInfoResponse extends AbstractResponse implements Serializable{

	/**
	 * The value only has to stay fixed for this class; changing it makes instances serialized with
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 3254307232433198153L;

	private List<Grade> gradeList;
	private List<LectureType> lectureTypeList;
	private List<Unit> unitList;
	private ClassList classList;
	private ClassPageView classPageView;
	private CoursePageView coursePageView;
	private TkConfig tkConfig;
	
	
	
	public ClassList getClassList() {
		return classList;
	}

	public ClassPageView getClassPageView() {
		return classPageView;
	}

	public CoursePageView getCoursePageView() {
		return coursePageView;
	}

	public List<Grade> getGradeList() {
		return gradeList;
	}

	public List<LectureType> getLectureTypeList() {
		return lectureTypeList;
	}

	public TkConfig getTkConfig() {
		return tkConfig;
	}

	public List<Unit> getUnitList() {
		return unitList;
	}

	public void setClassList(ClassList classList) {
		this.classList = classList;
	}

	public void setClassPageView(ClassPageView classPageView) {
		this.classPageView = classPageView;
	}

	public void setCoursePageView(CoursePageView coursePageView) {
		this.coursePageView = coursePageView;
	}

	public void setGradeList(List<Grade> gradeList) {
		this.gradeList = gradeList;
	}

	public void setLectureTypeList(List<LectureType> lectureTypeList) {
		this.lectureTypeList = lectureTypeList;
	}

	public void setTkConfig(TkConfig tkConfig) {
		this.tkConfig = tkConfig;
	}

	public void setUnitList(List<Unit> unitList) {
		this.unitList = unitList;
	}
	
	
	
	
	
	
	
	
}
