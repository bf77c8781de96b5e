/*
 * Holds one row of the a05e list reply. CoreListActivity, when opened with the info_train title,
 * parses each element of the reply's recs array into this class and shows the rows through
 * InfoTrainRegisterAdapter. Every field has a plain getter and setter with no checks, so a key
 * missing from the reply leaves a String field null and a double field at 0.
 */
package com.example.mark.inteligentsport.http.bean;

/** Training registration row. */
public class A05e_Recs {
    private String F_JOIN_NAME;
    private String F_JOIN_SEX;
    private String F_JOIN_AGE;
    /**
     * Height is a number here, while the age above is kept as text.
     */
    private double F_JOIN_HIGH;
    private String F_JOIN_DATE;
    /**
     * The paid amount is kept as a double exactly as parsed; nothing here rounds or converts it.
     */
    private double F_PAY_AMT;
    /**
     * Both FF_ fields are held as text and are not parsed here.
     */
    private String FF_TMSHOW;
    private String FF_PAYSTATUS;

    public String getF_JOIN_NAME() {
        return F_JOIN_NAME;
    }

    public void setF_JOIN_NAME(String F_JOIN_NAME) {
        this.F_JOIN_NAME = F_JOIN_NAME;
    }

    public String getF_JOIN_SEX() {
        return F_JOIN_SEX;
    }

    public void setF_JOIN_SEX(String F_JOIN_SEX) {
        this.F_JOIN_SEX = F_JOIN_SEX;
    }

    public String getF_JOIN_AGE() {
        return F_JOIN_AGE;
    }

    public void setF_JOIN_AGE(String F_JOIN_AGE) {
        this.F_JOIN_AGE = F_JOIN_AGE;
    }

    public double getF_JOIN_HIGH() {
        return F_JOIN_HIGH;
    }

    public void setF_JOIN_HIGH(double F_JOIN_HIGH) {
        this.F_JOIN_HIGH = F_JOIN_HIGH;
    }

    public String getF_JOIN_DATE() {
        return F_JOIN_DATE;
    }

    public void setF_JOIN_DATE(String F_JOIN_DATE) {
        this.F_JOIN_DATE = F_JOIN_DATE;
    }

    public double getF_PAY_AMT() {
        return F_PAY_AMT;
    }

    public void setF_PAY_AMT(double F_PAY_AMT) {
        this.F_PAY_AMT = F_PAY_AMT;
    }

    public String getFF_TMSHOW() {
        return FF_TMSHOW;
    }

    public void setFF_TMSHOW(String FF_TMSHOW) {
        this.FF_TMSHOW = FF_TMSHOW;
    }

    public String getFF_PAYSTATUS() {
        return FF_PAYSTATUS;
    }

    public void setFF_PAYSTATUS(String FF_PAYSTATUS) {
        this.FF_PAYSTATUS = FF_PAYSTATUS;
    }
}
