/*
 * Holds three String values for one entry behind getters and setters; F_DATE stays raw text, so
 * ordering entries by it compares characters rather than parsed dates.
 */
package com.example.mark.inteligentsport.http.bean;

/** Venue comment. */
public class A016_Recs {
    private String F_NICKNAME;
    private String F_CONTENT;
    private String F_DATE;

    public String getF_NICKNAME() {
        return F_NICKNAME;
    }

    public void setF_NICKNAME(String F_NICKNAME) {
        this.F_NICKNAME = F_NICKNAME;
    }

    public String getF_CONTENT() {
        return F_CONTENT;
    }

    public void setF_CONTENT(String F_CONTENT) {
        this.F_CONTENT = F_CONTENT;
    }

    public String getF_DATE() {
        return F_DATE;
    }

    public void setF_DATE(String F_DATE) {
        this.F_DATE = F_DATE;
    }
}
