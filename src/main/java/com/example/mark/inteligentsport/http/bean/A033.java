/*
 * Combines two int paging fields, three Strings and an int f_ordertrace; every int starts at 0,
 * and every setter stores its argument without checks.
 */
package com.example.mark.inteligentsport.http.bean;

/** a033 order detail request. */
public class A033 {
    private int page;
    private int rows;
    private String f_telephone;
    private String f_pid;
    private String f_sign;
    /**
     * Has the same int type as F_ORDERTRACE in A032_Recs and A035_Recs, so a value read from
     * either can be set here with no conversion; left unset, it stays 0.
     */
    private int f_ordertrace;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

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
