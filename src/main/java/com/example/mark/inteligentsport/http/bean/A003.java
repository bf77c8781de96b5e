/*
 * Holds the action and phone number of the a003 request as strings, set and read back unchanged;
 * unset fields are null.
 */
package com.example.mark.inteligentsport.http.bean;

/** a003 verification code request. */
public class A003 {
    private String f_action;
    private String f_telephone;

    public String getF_action() {
        return f_action;
    }

    public void setF_action(String f_action) {
        this.f_action = f_action;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }
}
