package com.example.mark.inteligentsport.sys;

public class FloatUtils {

    /**
     * Yuan to hundredths; null gives 0.
     */
    public static int getInt(Float yuan) {
        return yuan == null ? 0 : Math.round(yuan * 100);
    }
}
