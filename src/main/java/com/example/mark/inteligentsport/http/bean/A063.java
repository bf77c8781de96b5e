/*
 * Holds one dated activity record: a date string, distance, energy and step counts as ints, and
 * the f_pid, f_sign and f_telephone strings, each behind a getter and setter with no checks.
 */
package com.example.mark.inteligentsport.http.bean;

/**
 * @ClassName A063
 */

public class A063 {
    String f_date;
    /**
     * The three counts are primitive ints, so an unset value reads as 0 rather than null and
     * cannot be told apart from a real zero.
     */
    int f_distance;
    int f_energy;
    String f_pid;
    String f_sign;
    int f_steps;
    String f_telephone;

    public String getF_date() {
        return f_date;
    }

    public void setF_date(String f_date) {
        this.f_date = f_date;
    }

    public int getF_distance() {
        return f_distance;
    }

    public void setF_distance(int f_distance) {
        this.f_distance = f_distance;
    }

    public int getF_energy() {
        return f_energy;
    }

    public void setF_energy(int f_energy) {
        this.f_energy = f_energy;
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

    public int getF_steps() {
        return f_steps;
    }

    public void setF_steps(int f_steps) {
        this.f_steps = f_steps;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }
}
