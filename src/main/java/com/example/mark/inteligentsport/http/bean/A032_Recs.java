/*
 * Holds one record of mostly Strings plus an int F_ORDERTRACE, a double FF_AMT and a Boolean
 * isCanDelete, each behind a getter and setter. F_ORDERTRACE has the same int type as f_ordertrace
 * in A033, A03d and A036, so the value can be passed straight into those requests.
 */
package com.example.mark.inteligentsport.http.bean;

/** Order. */
public class A032_Recs {
    private String FF_GYMNAME;
    private String FF_SPTNAME;
    private String FF_ADDR;
    /**
     * Starts at 0 until set, so 0 cannot be told apart from a value that was never filled in.
     */
    private int F_ORDERTRACE;
    private String F_OUTNO;
    /**
     * FF_AMT is a double while A036's f_amt is an int; converting with a cast drops the fraction,
     * so (int) 12.5 gives 12.
     */
    private double FF_AMT;
    private String FF_ENTDT;
    private String FF_REGDT;
    private String FF_STATUS;
    /**
     * A boxed Boolean, so it is null until set; using it directly in a condition unboxes it and
     * throws NullPointerException when it is null.
     */
    private Boolean isCanDelete;

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    public String getFF_SPTNAME() {
        return FF_SPTNAME;
    }

    public void setFF_SPTNAME(String FF_SPTNAME) {
        this.FF_SPTNAME = FF_SPTNAME;
    }

    public String getFF_ADDR() {
        return FF_ADDR;
    }

    public void setFF_ADDR(String FF_ADDR) {
        this.FF_ADDR = FF_ADDR;
    }

    public int getF_ORDERTRACE() {
        return F_ORDERTRACE;
    }

    public void setF_ORDERTRACE(int F_ORDERTRACE) {
        this.F_ORDERTRACE = F_ORDERTRACE;
    }

    public String getF_OUTNO() {
        return F_OUTNO;
    }

    public void setF_OUTNO(String F_OUTNO) {
        this.F_OUTNO = F_OUTNO;
    }

    public double getFF_AMT() {
        return FF_AMT;
    }

    public void setFF_AMT(double FF_AMT) {
        this.FF_AMT = FF_AMT;
    }

    public String getFF_ENTDT() {
        return FF_ENTDT;
    }

    public void setFF_ENTDT(String FF_ENTDT) {
        this.FF_ENTDT = FF_ENTDT;
    }

    public String getFF_REGDT() {
        return FF_REGDT;
    }

    public void setFF_REGDT(String FF_REGDT) {
        this.FF_REGDT = FF_REGDT;
    }

    public String getFF_STATUS() {
        return FF_STATUS;
    }

    public void setFF_STATUS(String FF_STATUS) {
        this.FF_STATUS = FF_STATUS;
    }

    public Boolean getIsCanDelete() {
        return isCanDelete;
    }

    public void setIsCanDelete(Boolean isCanDelete) {
        this.isCanDelete = isCanDelete;
    }
}
