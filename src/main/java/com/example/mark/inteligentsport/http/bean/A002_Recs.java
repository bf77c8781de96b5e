/*
 * Holds one card number string, null until set.
 */
package com.example.mark.inteligentsport.http.bean;

/** Card for payment. */
public class A002_Recs {
    private String F_HWCARD;

    public String getF_HWCARD() {
        return F_HWCARD;
    }

    public void setF_HWCARD(String F_HWCARD) {
        this.F_HWCARD = F_HWCARD;
    }
}
