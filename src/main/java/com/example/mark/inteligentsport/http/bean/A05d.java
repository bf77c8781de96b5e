/*
 * Holds two int values, f_teacher_sn and f_ctype, both 0 until set; f_teacher_sn takes the int
 * F_TEACHER_SN of an A05b_Rec.Teacher directly.
 */
package com.example.mark.inteligentsport.http.bean;

/** a05d coach detail request. */
public class A05d {
    private int f_teacher_sn;
    private int f_ctype;

    public int getF_teacher_sn() {
        return f_teacher_sn;
    }

    public void setF_teacher_sn(int f_teacher_sn) {
        this.f_teacher_sn = f_teacher_sn;
    }

    public int getF_ctype() {
        return f_ctype;
    }

    public void setF_ctype(int f_ctype) {
        this.f_ctype = f_ctype;
    }
}
