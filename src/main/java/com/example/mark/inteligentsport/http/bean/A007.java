/*
 * Holds twelve String values in private fields, each read and written only through its matching
 * getter and setter, with no checks or conversion in between. Every field starts as null, so any
 * property the caller never sets stays null on the object. Height and weight are kept as text like
 * the rest, so numeric input must be turned into a String before it is stored here.
 */
package com.example.mark.inteligentsport.http.bean;

/** a007 profile update request. */
public class A007 {
    private String f_pid;
    private String f_telephone;
    /**
     * f_sign also appears, with the same String type, in A033, A035, A036, A03d, A045 and A046, so
     * one value can be copied into any of those requests unchanged.
     */
    private String f_sign;
    private String f_birthday;
    private String f_nickname;
    /**
     * Stored as text rather than a number, so a height of 175 is held as "175" and must be parsed
     * before any arithmetic.
     */
    private String f_height;
    private String f_weight;
    private String f_sex;
    private String f_carnumber;
    private String f_name;
    private String f_photo;
    private String f_hobby;

    public String getF_pid() {
        return f_pid;
    }

    /**
     * Stores the argument exactly as given, including null or an empty string; nothing here trims
     * or validates it.
     */
    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public String getF_birthday() {
        return f_birthday;
    }

    public void setF_birthday(String f_birthday) {
        this.f_birthday = f_birthday;
    }

    public String getF_nickname() {
        return f_nickname;
    }

    public void setF_nickname(String f_nickname) {
        this.f_nickname = f_nickname;
    }

    public String getF_height() {
        return f_height;
    }

    public void setF_height(String f_height) {
        this.f_height = f_height;
    }

    public String getF_weight() {
        return f_weight;
    }

    public void setF_weight(String f_weight) {
        this.f_weight = f_weight;
    }

    public String getF_sex() {
        return f_sex;
    }

    public void setF_sex(String f_sex) {
        this.f_sex = f_sex;
    }

    public String getF_carnumber() {
        return f_carnumber;
    }

    public void setF_carnumber(String f_carnumber) {
        this.f_carnumber = f_carnumber;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getF_photo() {
        return f_photo;
    }

    public void setF_photo(String f_photo) {
        this.f_photo = f_photo;
    }

    public String getF_hobby() {
        return f_hobby;
    }

    public void setF_hobby(String f_hobby) {
        this.f_hobby = f_hobby;
    }
}
