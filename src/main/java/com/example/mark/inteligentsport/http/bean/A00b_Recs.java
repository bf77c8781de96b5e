/*
 * Holds one row of seven String values behind getters and setters named after the upper-case
 * fields as they stand. Nothing is parsed, so F_EXPIREDATE and F_CARDSTATUS stay raw text, and any
 * date comparison or status test must parse them first.
 */
package com.example.mark.inteligentsport.http.bean;

/** Card list row. */
public class A00b_Recs {
    private String F_HWCARD;
    private String FF_CLASS;
    private String FF_MEDIA;
    private String FF_NAME;
    private String FF_SHOW;
    /**
     * Kept as a String, so comparing two rows compares characters, not dates; "9" sorts after "10"
     * unless both values use the same fixed-width format.
     */
    private String F_EXPIREDATE;
    private String F_CARDSTATUS;

    public String getF_HWCARD() {
        return F_HWCARD;
    }

    public void setF_HWCARD(String F_HWCARD) {
        this.F_HWCARD = F_HWCARD;
    }

    public String getFF_CLASS() {
        return FF_CLASS;
    }

    public void setFF_CLASS(String FF_CLASS) {
        this.FF_CLASS = FF_CLASS;
    }

    public String getFF_MEDIA() {
        return FF_MEDIA;
    }

    public void setFF_MEDIA(String FF_MEDIA) {
        this.FF_MEDIA = FF_MEDIA;
    }

    public String getFF_NAME() {
        return FF_NAME;
    }

    public void setFF_NAME(String FF_NAME) {
        this.FF_NAME = FF_NAME;
    }

    public String getFF_SHOW() {
        return FF_SHOW;
    }

    public void setFF_SHOW(String FF_SHOW) {
        this.FF_SHOW = FF_SHOW;
    }

    public String getF_EXPIREDATE() {
        return F_EXPIREDATE;
    }

    public void setF_EXPIREDATE(String F_EXPIREDATE) {
        this.F_EXPIREDATE = F_EXPIREDATE;
    }

    public String getF_CARDSTATUS() {
        return F_CARDSTATUS;
    }

    public void setF_CARDSTATUS(String F_CARDSTATUS) {
        this.F_CARDSTATUS = F_CARDSTATUS;
    }
}
