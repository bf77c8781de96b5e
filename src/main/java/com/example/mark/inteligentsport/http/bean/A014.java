/*
 * Wraps a single String, f_brno, behind a getter and setter; it is null until set.
 */
package com.example.mark.inteligentsport.http.bean;

/** a014 venue detail request. */
public class A014 {
    private String f_brno;

    public String getF_brno() {
        return f_brno;
    }

    public void setF_brno(String f_brno) {
        this.f_brno = f_brno;
    }
}
