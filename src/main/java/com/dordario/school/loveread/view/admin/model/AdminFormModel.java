/*
 * Carries eleven String values as a BaseObservable bean for data binding, with one getter and
 * setter pair per field.
 */
package com.dordario.school.loveread.view.admin.model;

import androidx.databinding.BaseObservable;

/**
 * No setter here calls notifyPropertyChanged; each setter only stores its argument, and each
 * getter returns the last value set, or null if none was set.
 */
public class AdminFormModel extends BaseObservable {
  private String username;
  private String password;
  private String phone;
  private String code;
  private String email;
  private String realName;
  private String school;
  private String className;
  private String address;
  private String remark;
  private String avatar;

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getRealName() {
    return realName;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public String getSchool() {
    return school;
  }

  public void setSchool(String school) {
    this.school = school;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }
}
