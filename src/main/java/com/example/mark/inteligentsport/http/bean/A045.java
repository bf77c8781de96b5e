/*
 * Holds three Strings and an int f_activity_sn behind getters and setters, the same four fields as
 * A046.
 */
package com.example.mark.inteligentsport.http.bean;

/** a045 join activity request. */
public class A045 {
    private String f_telephone;
    private String f_pid;
    private String f_sign;
    /**
     * Takes the int F_ACTIVITY_SN of A041_Recs directly; left unset, it stays 0.
     */
    private int f_activity_sn;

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

    public int getF_activity_sn() {
        return f_activity_sn;
    }

    public void setF_activity_sn(int f_activity_sn) {
        this.f_activity_sn = f_activity_sn;
    }
}
