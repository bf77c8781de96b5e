package com.example.mark.inteligentsport.sys;

import com.example.mark.inteligentsport.http.bean.A041_Recs;

/**
 * Records handed from one screen to the next.
 */
public class Cache {
    public static A041_Recs date_a041_recs;
}
