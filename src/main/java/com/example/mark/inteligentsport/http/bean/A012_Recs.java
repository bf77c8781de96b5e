/*
 * Holds one store record as twelve String values, each behind a getter and setter pair with no
 * logic or checks, so null or empty values pass through unchanged. The names keep their upper-case
 * F_ spelling, and the address name field is spelled FF_LOCNAME. Any code that maps names to these
 * accessors must use those exact spellings.
 */
package com.example.mark.inteligentsport.http.bean;

/**
 * @ClassName A012_Recs
 */

public class A012_Recs {
    //门店标识
    String F_BRNO;
    //运动项目标识
    String F_GROUNDSID;
    //项目名称
    String F_NAME;
    //是否末级
    String F_LEAF;
    //上级门店标识
    String F_UPBRNO;
    //地理位置
    String F_LOCATE;
    //地址名称
    String FF_LOCNAME;
    //商家类型
    String F_MERCHANTTYPE;
    //备注
    String F_MEMO;
    //联系人
    String F_CONTNM;
    //联系电话
    String F_CONTTEL;
    //详细地址
    String F_ADDR;

    /**
     * The fields are package-private, so code outside this package reaches them only through these
     * accessors.
     */
    public String getF_BRNO() {
        return F_BRNO;
    }

    public void setF_BRNO(String f_BRNO) {
        F_BRNO = f_BRNO;
    }

    public String getF_GROUNDSID() {
        return F_GROUNDSID;
    }

    public void setF_GROUNDSID(String f_GROUNDSID) {
        F_GROUNDSID = f_GROUNDSID;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }

    public String getF_LEAF() {
        return F_LEAF;
    }

    public void setF_LEAF(String f_LEAF) {
        F_LEAF = f_LEAF;
    }

    public String getF_UPBRNO() {
        return F_UPBRNO;
    }

    public void setF_UPBRNO(String f_UPBRNO) {
        F_UPBRNO = f_UPBRNO;
    }

    public String getF_LOCATE() {
        return F_LOCATE;
    }

    public void setF_LOCATE(String f_LOCATE) {
        F_LOCATE = f_LOCATE;
    }

    public String getFF_LOCNAME() {
        return FF_LOCNAME;
    }

    public void setFF_LOCNAME(String FF_LOCNAME) {
        // The parameter has the same name as the field, so this. is required here. Without it the
        // assignment would copy the parameter onto itself and leave the field unchanged.
        this.FF_LOCNAME = FF_LOCNAME;
    }

    public String getF_MERCHANTTYPE() {
        return F_MERCHANTTYPE;
    }

    public void setF_MERCHANTTYPE(String f_MERCHANTTYPE) {
        F_MERCHANTTYPE = f_MERCHANTTYPE;
    }

    public String getF_MEMO() {
        return F_MEMO;
    }

    public void setF_MEMO(String f_MEMO) {
        F_MEMO = f_MEMO;
    }

    public String getF_CONTNM() {
        return F_CONTNM;
    }

    public void setF_CONTNM(String f_CONTNM) {
        F_CONTNM = f_CONTNM;
    }

    public String getF_CONTTEL() {
        return F_CONTTEL;
    }

    public void setF_CONTTEL(String f_CONTTEL) {
        F_CONTTEL = f_CONTTEL;
    }

    public String getF_ADDR() {
        return F_ADDR;
    }

    public void setF_ADDR(String f_ADDR) {
        F_ADDR = f_ADDR;
    }
}
