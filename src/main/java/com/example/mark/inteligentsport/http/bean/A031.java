/*
 * Holds three String values; f_brno has the same String form as F_BRNO in A015_Recs and A014_Rec.
 */
package com.example.mark.inteligentsport.http.bean;

import com.alibaba.fastjson.annotation.JSONField;

/** a031 bookable slots request. */
public class A031 {
    private String f_brno;
    private String f_producttype;
    private String TYPE;

    public String getF_brno() {
        return f_brno;
    }

    public void setF_brno(String f_brno) {
        this.f_brno = f_brno;
    }

    public String getF_producttype() {
        return f_producttype;
    }

    public void setF_producttype(String f_producttype) {
        this.f_producttype = f_producttype;
    }

    /**
     * The annotation fixes the JSON key for this property as exactly TYPE, instead of leaving
     * fastjson to derive it from the getter name.
     */
    @JSONField(name = "TYPE")
    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
