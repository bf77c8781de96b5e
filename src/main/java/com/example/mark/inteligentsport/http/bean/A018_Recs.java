package com.example.mark.inteligentsport.http.bean;

/** Hot venue (a018): the same fields as a listed venue, as PlaceInfoActivity reads it through A015_Recs. */
public class A018_Recs extends A015_Recs {
}
