/*
 * Holds phone, password and verification code of the a005 request as plain strings, with getters
 * and setters that store and return values unchanged and leave unset fields null.
 */
package com.example.mark.inteligentsport.http.bean;

/** a005 register request. */
public class A005 {
    private String f_telephone;
    private String f_passwd;
    private String f_vericode;

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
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
}
