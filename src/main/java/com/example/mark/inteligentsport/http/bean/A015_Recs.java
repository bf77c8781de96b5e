/*
 * Holds six String values for one row; A018_Recs extends this class and so shares every field and
 * accessor below.
 */
package com.example.mark.inteligentsport.http.bean;

/** Venue list row (also carries a018 venues). */
public class A015_Recs {
    /**
     * F_BRNO is public while the other five fields are private, so it can be read or written
     * directly as well as through getF_BRNO and setF_BRNO; both paths touch the same field.
     */
    public String F_BRNO;
    private String F_NAME;
    private String F_GROUNDPICT;
    private String F_ADDR;
    private String F_CONTTEL;
    private String FF_DISTANCE;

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

    public String getF_GROUNDPICT() {
        return F_GROUNDPICT;
    }

    public void setF_GROUNDPICT(String F_GROUNDPICT) {
        this.F_GROUNDPICT = F_GROUNDPICT;
    }

    public String getF_ADDR() {
        return F_ADDR;
    }

    public void setF_ADDR(String F_ADDR) {
        this.F_ADDR = F_ADDR;
    }

    public String getF_CONTTEL() {
        return F_CONTTEL;
    }

    public void setF_CONTTEL(String F_CONTTEL) {
        this.F_CONTTEL = F_CONTTEL;
    }

    public String getFF_DISTANCE() {
        return FF_DISTANCE;
    }

    public void setFF_DISTANCE(String FF_DISTANCE) {
        this.FF_DISTANCE = FF_DISTANCE;
    }
}
