package com.baidu.location;

import java.util.List;

/** Stand-in for the Baidu location SDK: a location result; this device never has a fix (TypeCriteriaException, all else empty). */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    /**
     * Always TypeCriteriaException in this stub; the Baidu SDK returns the type of the actual
     * result, such as TypeGpsLocation on a GPS fix.
     */
    public int getLocType() { return TypeCriteriaException; }

    public String getTime() { return null; }

    public double getLatitude() { return 0; }

    public double getLongitude() { return 0; }

    public float getRadius() { return 0; }

    public float getSpeed() { return 0; }

    public int getSatelliteNumber() { return 0; }

    public double getAltitude() { return 0; }

    public float getDirection() { return 0; }

    public String getAddrStr() { return null; }

    public int getOperators() { return 0; }

    public String getLocationDescribe() { return null; }

    public List<Poi> getPoiList() { return null; }
}
