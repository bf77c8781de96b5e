/*
 * Holds three Strings and a double F_PRICE for one line, each behind a getter and setter.
 */
package com.example.mark.inteligentsport.http.bean;

/** Order line. */
public class A033_Recs {
    private String F_GROUNDID;
    private String F_PERIOD;
    /**
     * As a double, F_PRICE can show binary rounding when summed; 0.1 + 0.2 yields
     * 0.30000000000000004, so a displayed total needs explicit rounding.
     */
    private double F_PRICE;
    private String F_AUTHCODE;

    public String getF_GROUNDID() {
        return F_GROUNDID;
    }

    public void setF_GROUNDID(String F_GROUNDID) {
        this.F_GROUNDID = F_GROUNDID;
    }

    public String getF_PERIOD() {
        return F_PERIOD;
    }

    public void setF_PERIOD(String F_PERIOD) {
        this.F_PERIOD = F_PERIOD;
    }

    public double getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(double F_PRICE) {
        this.F_PRICE = F_PRICE;
    }

    public String getF_AUTHCODE() {
        return F_AUTHCODE;
    }

    public void setF_AUTHCODE(String F_AUTHCODE) {
        this.F_AUTHCODE = F_AUTHCODE;
    }
}
