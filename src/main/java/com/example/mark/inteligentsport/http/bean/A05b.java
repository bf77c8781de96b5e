/*
 * Holds two int values, f_train_sn and f_ctype, each starting at 0; the setters accept any int
 * without checks.
 */
package com.example.mark.inteligentsport.http.bean;

/** a05b training detail request. */
public class A05b {
    private int f_train_sn;
    private int f_ctype;

    public int getF_train_sn() {
        return f_train_sn;
    }

    public void setF_train_sn(int f_train_sn) {
        this.f_train_sn = f_train_sn;
    }

    public int getF_ctype() {
        return f_ctype;
    }

    public void setF_ctype(int f_ctype) {
        this.f_ctype = f_ctype;
    }
}
