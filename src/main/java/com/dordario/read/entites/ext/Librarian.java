/*
 * Serializable bean for a librarian account, holding identity and login fields, session_id, class
 * and unit ids, role and record-keeping fields, all set and read through plain accessors. Only
 * toString adds behaviour, building a one-line summary of most fields.
 */
package com.dordario.read.entites.ext;

public class Librarian implements java.io.Serializable {
	/**
	 * This version constant is 2L, unlike the other classes in this package. Changing it stops
	 * Librarian objects serialized earlier from loading.
	 */
	private static final long serialVersionUID = 2L;
	private String id;// 图书管理员id
	private String unit_id;// 学校id
	private String account;// 图书管理员账号
	private String password;// 图书管理员密码
	private String name;// 图书管理员姓名
	private String del_flag;// 删除标签
	private String session_id;// 图书管理员令牌
	private String cid;// 班级id
	/**
	 * sort is a boxed Integer and can be null, in which case toString prints sort=null.
	 */
	private Integer sort;// 排序
	private String bos;// 后台或者app标签
	private String ins_ymdhms;// 创建时间
	private String role;// 图书管理员角色
	private String unit_name;// 学校名称

	public String getAccount() {
		return account;
	}

	public String getBos() {
		return bos;
	}

	public String getCid() {
		return cid;
	}

	public String getDel_flag() {
		return del_flag;
	}

	public String getId() {
		return id;
	}

	public String getIns_ymdhms() {
		return ins_ymdhms;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getRole() {
		return role;
	}

	public String getSession_id() {
		return session_id;
	}

	public Integer getSort() {
		return sort;
	}

	public String getUnit_id() {
		return unit_id;
	}

	public String getUnit_name() {
		return unit_name;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBos(String bos) {
		this.bos = bos;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setDel_flag(String del_flag) {
		this.del_flag = del_flag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIns_ymdhms(String ins_ymdhms) {
		this.ins_ymdhms = ins_ymdhms;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setUnit_id(String unit_id) {
		this.unit_id = unit_id;
	}

	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

	@Override
	public String toString() {
		return "LibrarierRequest{" + "id='" + id + '\'' + ", unit_id='" + unit_id + '\'' + ", account='" + account
				+ '\'' + ", password='" + password + '\'' + ", name='" + name + '\'' + ", del_flag='" + del_flag + '\''
				+ ", session_id='" + session_id + '\'' + ", cid='" + cid + '\'' + ", sort=" + sort + ", bos=" + bos
				+ ", ins_ymdhms=" + ins_ymdhms + '}';
	}
}
