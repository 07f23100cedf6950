/*
 * A serializable reply bean that carries one role's name, description, id and key, together with a
 * list of Role entries and a PageView paging object, each read and written through its own
 * accessor pair.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.ext.Role;
import com.dordario.read.plugin.PageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleResponse extends AbstractResponse implements Serializable{
	private static final long serialVersionUID = 1412413984069466157L;

	private String name;
	
	private String description;
	
	private String roleId;
	
	private String roleKey;
	
	private PageView pageView;
	
	/**
	 * The list starts as an empty ArrayList, so getRoles returns an empty list, not null, until
	 * setRoles replaces it; calling setRoles(null) brings null back.
	 */
	private List<Role> roles=new ArrayList<>();

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public PageView getPageView() {
		return pageView;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleKey() {
		return roleKey;
	}

	public List<Role> getRoles() {
		return roles;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPageView(PageView pageView) {
		this.pageView = pageView;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleKey(String roleKey) {
		this.roleKey = roleKey;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}
	
	
}
