/*
 * Holds the four string fields of the a002 request, id, type, sign and class, with plain getters
 * and setters; fields never set stay null.
 */
package com.example.mark.inteligentsport.http.bean;

/** a002 payment cards request. */
public class A002 {
    private String f_id;
    private String f_type;
    private String f_sign;
    private String f_class;

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getF_type() {
        return f_type;
    }

    public void setF_type(String f_type) {
        this.f_type = f_type;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    /**
     * An ordinary getter for f_class, unrelated to Object.getClass.
     */
    public String getF_class() {
        return f_class;
    }

    public void setF_class(String f_class) {
        this.f_class = f_class;
    }
}
