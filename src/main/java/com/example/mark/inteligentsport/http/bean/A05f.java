/*
 * Holds the values of an a05f request: the same three user keys that CoreListActivity.setUser puts
 * into its requests, the person joining, and a train time serial number. Every field has a plain
 * getter and setter with no checks. Unset String fields stay null and unset numbers stay 0.
 */
package com.example.mark.inteligentsport.http.bean;

/** a05f training registration request. */
public class A05f {
    private String f_telephone;
    private String f_pid;
    /**
     * f_pid, f_sign and f_telephone go together; CoreListActivity fills keys of the same names
     * from User.f_pid, User.f_sign and User.f_tel.
     */
    private String f_sign;
    private String f_cttel;
    private String f_join_sex;
    private String f_join_name;
    /**
     * Held as an int, so a request built without calling its setter carries 0.
     */
    private int f_traintime_sn;
    /**
     * Age is an int here, although A05e_Recs keeps the joining age as a String.
     */
    private int f_join_age;
    private double f_join_high;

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

    public String getF_cttel() {
        return f_cttel;
    }

    public void setF_cttel(String f_cttel) {
        this.f_cttel = f_cttel;
    }

    public String getF_join_sex() {
        return f_join_sex;
    }

    public void setF_join_sex(String f_join_sex) {
        this.f_join_sex = f_join_sex;
    }

    public String getF_join_name() {
        return f_join_name;
    }

    public void setF_join_name(String f_join_name) {
        this.f_join_name = f_join_name;
    }

    public int getF_traintime_sn() {
        return f_traintime_sn;
    }

    public void setF_traintime_sn(int f_traintime_sn) {
        this.f_traintime_sn = f_traintime_sn;
    }

    public int getF_join_age() {
        return f_join_age;
    }

    public void setF_join_age(int f_join_age) {
        this.f_join_age = f_join_age;
    }

    public double getF_join_high() {
        return f_join_high;
    }

    public void setF_join_high(double f_join_high) {
        this.f_join_high = f_join_high;
    }
}
