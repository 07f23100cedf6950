/*
 * Describes a role, permission or menu resource as mutable fields with plain accessors: ids, key,
 * URL, type, icon, component, visibility, names, school and user, plus a list of permission ids.
 * No field is derived from another, and only resIdList starts non-null.
 */
package com.dordario.read.entites.request;

import com.dordario.read.entites.AbstractRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  角色/权限/菜单
 *
 */
public class ResRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = -8967801171467997081L;

	/**
	 * resId names a single resource, while resIdList holds several, and the two are kept apart.
	 */
	private String resId ;
	private String parentId ;
	private String resKey ;
	/**
	 * roleId and role_id are two distinct fields with their own accessors, so a value set through
	 * setRoleId is not visible through getRole_id, and the reverse holds too.
	 */
	private String roleId ;
	/**
	 * level and ishide are Strings, so no numeric range or boolean form is enforced.
	 */
	private String level ;
	private String resUrl ;
	private String type ;
	private String description ;
	private String icon ;
	private String component ;
	private String parentName ;
	private String ishide ;
	private String name ;
	private String componentPath ;
	private String unit_id ;



	private String user_id ;
	private String role_id ;

	//权限id列表
	private List<String> resIdList = new ArrayList<>();

    public String getComponent() {
        return component;
    }

    public String getComponentPath() {
        return componentPath;
    }

    public String getDescription() {
        return description;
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

    public String getResId() {
        return resId;
    }

    /**
     * resIdList starts as an empty ArrayList, so this getter never returns null unless
     * setResIdList was given null. It returns the live list, so adding ids to it changes this
     * request directly.
     */
    public List<String> getResIdList() {
        return resIdList;
    }

    public String getResKey() {
        return resKey;
    }

    public String getResUrl() {
        return resUrl;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getType() {
        return type;
    }

    public String getUnit_id() {
        return unit_id;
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

    public void setResId(String resId) {
        this.resId = resId;
    }

    /**
     * The setter keeps the caller's list reference instead of a copy, and it replaces the initial
     * empty list.
     */
    public void setResIdList(List<String> resIdList) {
        this.resIdList = resIdList;
    }

    public void setResKey(String resKey) {
        this.resKey = resKey;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
