/*
 * Holds three Strings and an int f_ordertrace, the same four-field shape as A045 and A046, which
 * carry f_activity_sn in its place.
 */
package com.example.mark.inteligentsport.http.bean;

/** a03d revoke order request. */
public class A03d {
    private String f_telephone;
    private String f_pid;
    private String f_sign;
    /**
     * Starts at 0, and takes the int F_ORDERTRACE of A032_Recs or A035_Recs as it is.
     */
    private int f_ordertrace;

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

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public int getF_ordertrace() {
        return f_ordertrace;
    }

    public void setF_ordertrace(int f_ordertrace) {
        this.f_ordertrace = f_ordertrace;
    }
}
