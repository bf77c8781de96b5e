/*
 * Holds two plain values with no checks: a String address and an int goal, which stays 0 until
 * set.
 */
package com.example.mark.inteligentsport.sys.device.bean;

/**
 * The band's address and the daily step goal.
 */
public class BlueTooth {
    /**
     * These fields are package-private, so code in this package can read and write them without
     * the accessors.
     */
    String address;
    int goal;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }
}
