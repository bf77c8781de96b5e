/*
 * Holds five Strings and two ints, each behind a getter and setter with no validation; both ints
 * start at 0.
 */
package com.example.mark.inteligentsport.http.bean;

/** a036 pay by card request. */
public class A036 {
    private String f_telephone;
    private String f_pid;
    private String f_sign;
    private String f_cardno;
    private String f_passwd;
    /**
     * f_ordertrace and f_amt match the int types of F_ORDERTRACE and F_AMT in A035_Recs, so values
     * from that record can be set here directly. The FF_AMT of A032_Recs is a double and needs a
     * cast first.
     */
    private int f_ordertrace;
    private int f_amt;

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

    public String getF_cardno() {
        return f_cardno;
    }

    public void setF_cardno(String f_cardno) {
        this.f_cardno = f_cardno;
    }

    public String getF_passwd() {
        return f_passwd;
    }

    public void setF_passwd(String f_passwd) {
        this.f_passwd = f_passwd;
    }

    public int getF_ordertrace() {
        return f_ordertrace;
    }

    public void setF_ordertrace(int f_ordertrace) {
        this.f_ordertrace = f_ordertrace;
    }

    public int getF_amt() {
        return f_amt;
    }

    public void setF_amt(int f_amt) {
        this.f_amt = f_amt;
    }
}
