/*
 * Holds three Strings, an int amount and a list of Rec entries, each Rec being a pair of int
 * values.
 */
package com.example.mark.inteligentsport.http.bean;

import java.util.ArrayList;
import java.util.List;

/** a035 create order request. */
public class A035 {
    private String f_telephone;
    private String f_pid;
    private String f_sign;
    private int f_amt;
    /**
     * Starts as an empty ArrayList, so getF_recs returns a non-null list until setF_recs passes
     * null. The getter returns this same list object, so adding Rec entries to the returned list
     * changes this request.
     */
    private List<Rec> f_recs = new ArrayList<Rec>();

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public int getF_amt() {
        return f_amt;
    }

    public void setF_amt(int f_amt) {
        this.f_amt = f_amt;
    }

    public List<Rec> getF_recs() {
        return f_recs;
    }

    /**
     * Keeps the argument itself rather than a copy, so later changes to the caller's list show up
     * here too.
     */
    public void setF_recs(List<Rec> f_recs) {
        this.f_recs = f_recs;
    }

    /**
     * Being static, a Rec can be built without an A035 instance; both of its int fields start at
     * 0.
     */
    public static class Rec {
        private int f_id;
        private int f_num;

        public int getF_id() {
            return f_id;
        }

        public void setF_id(int f_id) {
            this.f_id = f_id;
        }

        public int getF_num() {
            return f_num;
        }

        public void setF_num(int f_num) {
            this.f_num = f_num;
        }
    }
}
