/*
 * Carries six String values, each behind a plain getter and setter; none is validated, and any
 * left unset stays null. f_telephone and f_pid have the same form as in A007, A033, A035, A036,
 * A03d, A045 and A046.
 */
package com.example.mark.inteligentsport.http.bean;

/** a008 password change/reset request. */
public class A008 {
    private String f_telephone;
    private String f_pid;
    /**
     * f_action is free text; nothing in this class limits which values it may take.
     */
    private String f_action;
    private String f_passwd;
    private String f_vericode;
    private String f_oldpasswd;

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_action() {
        return f_action;
    }

    public void setF_action(String f_action) {
        this.f_action = f_action;
    }

    public String getF_passwd() {
        return f_passwd;
    }

    public void setF_passwd(String f_passwd) {
        this.f_passwd = f_passwd;
    }

    public String getF_vericode() {
        return f_vericode;
    }

    public void setF_vericode(String f_vericode) {
        this.f_vericode = f_vericode;
    }

    public String getF_oldpasswd() {
        return f_oldpasswd;
    }

    public void setF_oldpasswd(String f_oldpasswd) {
        this.f_oldpasswd = f_oldpasswd;
    }
}
