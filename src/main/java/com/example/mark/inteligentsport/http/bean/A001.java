/*
 * Holds the four string fields of the a001 request; getters and setters copy values in and out
 * with no checks, so fields never set stay null.
 */
package com.example.mark.inteligentsport.http.bean;

/** a001 user record request. */
public class A001 {
    private String f_id;
    private String f_sign;
    private String f_type;
    private String f_passwd;

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public String getF_type() {
        return f_type;
    }

    public void setF_type(String f_type) {
        this.f_type = f_type;
    }

    public String getF_passwd() {
        return f_passwd;
    }

    public void setF_passwd(String f_passwd) {
        this.f_passwd = f_passwd;
    }
}
