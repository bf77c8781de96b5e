/*
 * Holds an int trace, a String and an int amount; both ints have the same types as A036's
 * f_ordertrace and f_amt, so they can be copied over without conversion.
 */
package com.example.mark.inteligentsport.http.bean;

/** Created order. */
public class A035_Recs {
    private int F_ORDERTRACE;
    private String F_OUTNO;
    private int F_AMT;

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

    public int getF_AMT() {
        return F_AMT;
    }

    public void setF_AMT(int F_AMT) {
        this.F_AMT = F_AMT;
    }
}
