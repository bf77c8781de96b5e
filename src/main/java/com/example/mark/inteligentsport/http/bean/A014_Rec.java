/*
 * Holds eight String values for one record, each behind a plain getter and setter, with null for
 * any that is not set. F_BRNO has the same String type as A014's f_brno and A015_Recs' F_BRNO, so
 * a value from a list row can be placed into an A014 request unchanged.
 */
package com.example.mark.inteligentsport.http.bean;

/** Venue detail. */
public class A014_Rec {
    private String F_BRNO;
    private String F_NAME;
    private String F_TRAFFIC;
    private String F_SERVICE;
    /**
     * F_PRICE is text here, so sums or comparisons need parsing first; A033_Recs, by contrast,
     * holds its F_PRICE as a double.
     */
    private String F_PRICE;
    private String F_MEMO;
    private String FF_TKTP;
    private String F_ADDR;

    public String getF_BRNO() {
        return F_BRNO;
    }

    public void setF_BRNO(String F_BRNO) {
        this.F_BRNO = F_BRNO;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String F_NAME) {
        this.F_NAME = F_NAME;
    }

    public String getF_TRAFFIC() {
        return F_TRAFFIC;
    }

    public void setF_TRAFFIC(String F_TRAFFIC) {
        this.F_TRAFFIC = F_TRAFFIC;
    }

    public String getF_SERVICE() {
        return F_SERVICE;
    }

    public void setF_SERVICE(String F_SERVICE) {
        this.F_SERVICE = F_SERVICE;
    }

    public String getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(String F_PRICE) {
        this.F_PRICE = F_PRICE;
    }

    public String getF_MEMO() {
        return F_MEMO;
    }

    public void setF_MEMO(String F_MEMO) {
        this.F_MEMO = F_MEMO;
    }

    public String getFF_TKTP() {
        return FF_TKTP;
    }

    public void setFF_TKTP(String FF_TKTP) {
        this.FF_TKTP = FF_TKTP;
    }

    public String getF_ADDR() {
        return F_ADDR;
    }

    public void setF_ADDR(String F_ADDR) {
        this.F_ADDR = F_ADDR;
    }
}
