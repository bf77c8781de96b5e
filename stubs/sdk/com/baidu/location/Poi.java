package com.baidu.location;

/** Stand-in for the Baidu location SDK: a point of interest near a location. */
public class Poi {
    private String id, name;
    private double rank;

    public String getId() { return id; }

    public String getName() { return name; }

    public double getRank() { return rank; }
}
