/*
 * A serializable reply bean that describes one resource entry by id, key, name, type, URL, icon,
 * component and parent, plus a wildcard record list and a list of TreeObject nodes. Every value is
 * stored and returned by its own accessor pair, with no checks or conversion. Only treeObjectList
 * starts out non-null, so callers can add nodes at once, while records and every string field stay
 * null until they are set.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.util.TreeObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResResponse extends AbstractResponse implements Serializable{
	private static final long serialVersionUID = 1412413984069466157L;

	private String resId;
	
	private String resKey;
	
	private String user_id;
	
	private String name;
	
	private String description;
	
	private String type;
	
	private String resUrl;
	
	/**
	 * Like flag and level below it, ishide is a plain string, so the values it may take and how
	 * they are compared are left to callers.
	 */
	private String ishide;

	private String parentId;
	
	private String parentName;

	private String flag;
	
	private String level;
	
	/**
	 * The wildcard type accepts any list, but getRecords returns List<?>, so callers can read its
	 * elements only as Object and cannot add to it without a cast.
	 */
	private List<?> records;
	
	/**
	 * The field starts as an empty ArrayList, so getTreeObjectList returns an empty list, not
	 * null, until setTreeObjectList replaces it.
	 */
	private List<TreeObject> treeObjectList=new ArrayList<>();
	
	private String icon;
	
	private String component;
	
	private String componentPath;

	public String getComponent() {
		return component;
	}

	public String getComponentPath() {
		return componentPath;
	}

	public String getDescription() {
		return description;
	}

	

	public String getFlag() {
		return flag;
	}

	public String getIcon() {
		return icon;
	}

	public String getIshide() {
		return ishide;
	}

	public String getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	public String getParentName() {
		return parentName;
	}

	public List<?> getRecords() {
		return records;
	}

	public String getResId() {
		return resId;
	}

	public String getResKey() {
		return resKey;
	}

	public String getResUrl() {
		return resUrl;
	}

	public List<TreeObject> getTreeObjectList() {
		return treeObjectList;
	}

	public String getType() {
		return type;
	}

	public String getUser_id() {
		return user_id;
	}

	
	public void setComponent(String component) {
		this.component = component;
	}

	public void setComponentPath(String componentPath) {
		this.componentPath = componentPath;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIshide(String ishide) {
		this.ishide = ishide;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public void setRecords(List<?> records) {
		this.records = records;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public void setResKey(String resKey) {
		this.resKey = resKey;
	}

	public void setResUrl(String resUrl) {
		this.resUrl = resUrl;
	}

	/**
	 * This setter replaces the default list outright, and passing null makes getTreeObjectList
	 * return null from then on.
	 */
	public void setTreeObjectList(List<TreeObject> treeObjectList) {
		this.treeObjectList = treeObjectList;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
	
}
