/*
 * Profile holder with public String fields and no accessors; every field starts as null.
 */
package com.aldavik.entity;

public class UserInfo {

    public String name;
    public String sex;
    public String qq;
    public String phone;
    public String wechat;
    public String email;
    public String company;
    public String province;
    public String city;
    public String district;
}
