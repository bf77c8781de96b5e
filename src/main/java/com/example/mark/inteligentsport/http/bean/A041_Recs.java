/*
 * Holds one record of fourteen values: two ints, F_ACTIVITY_SN and F_JOINNUM, and twelve Strings,
 * each behind a getter and setter that store and return values unchanged. F_ACTIVITY_SN has the
 * same int type as f_activity_sn in A045 and A046, so a value read here can be set on those
 * requests without conversion. Dates and cost arrive as text, and nothing here parses or checks
 * them.
 */
package com.example.mark.inteligentsport.http.bean;

/** Sport activity. */
public class A041_Recs {
    /**
     * A primitive int, so a record whose value was never set reads as 0 rather than null.
     */
    private int F_ACTIVITY_SN;
    private String F_LUNCHNAME;
    private String F_ACTIVITYNAME;
    /**
     * F_STARTDATE and F_ENDDATE are Strings; nothing checks that the start comes before the end.
     * Comparing them as text only orders them correctly when both use the same fixed-width format.
     */
    private String F_STARTDATE;
    private String F_ENDDATE;
    private String F_ADDRESS;
    private String F_CONTACT;
    /**
     * F_COST is text, so arithmetic on it needs parsing first, and non-numeric content makes that
     * parsing fail.
     */
    private String F_COST;
    /**
     * An int counter starting at 0; unlike F_COST, it needs no parsing.
     */
    private int F_JOINNUM;
    private String F_INTRODUCE;
    private String F_PICTURE;
    private String FF_PHOTOURL;
    private String FF_PARTTYPE;
    private String F_GSESSIONID;

    public int getF_ACTIVITY_SN() {
        return F_ACTIVITY_SN;
    }

    public void setF_ACTIVITY_SN(int F_ACTIVITY_SN) {
        this.F_ACTIVITY_SN = F_ACTIVITY_SN;
    }

    public String getF_LUNCHNAME() {
        return F_LUNCHNAME;
    }

    public void setF_LUNCHNAME(String F_LUNCHNAME) {
        this.F_LUNCHNAME = F_LUNCHNAME;
    }

    public String getF_ACTIVITYNAME() {
        return F_ACTIVITYNAME;
    }

    public void setF_ACTIVITYNAME(String F_ACTIVITYNAME) {
        this.F_ACTIVITYNAME = F_ACTIVITYNAME;
    }

    public String getF_STARTDATE() {
        return F_STARTDATE;
    }

    public void setF_STARTDATE(String F_STARTDATE) {
        this.F_STARTDATE = F_STARTDATE;
    }

    public String getF_ENDDATE() {
        return F_ENDDATE;
    }

    public void setF_ENDDATE(String F_ENDDATE) {
        this.F_ENDDATE = F_ENDDATE;
    }

    public String getF_ADDRESS() {
        return F_ADDRESS;
    }

    public void setF_ADDRESS(String F_ADDRESS) {
        this.F_ADDRESS = F_ADDRESS;
    }

    public String getF_CONTACT() {
        return F_CONTACT;
    }

    public void setF_CONTACT(String F_CONTACT) {
        this.F_CONTACT = F_CONTACT;
    }

    public String getF_COST() {
        return F_COST;
    }

    public void setF_COST(String F_COST) {
        this.F_COST = F_COST;
    }

    public int getF_JOINNUM() {
        return F_JOINNUM;
    }

    public void setF_JOINNUM(int F_JOINNUM) {
        this.F_JOINNUM = F_JOINNUM;
    }

    public String getF_INTRODUCE() {
        return F_INTRODUCE;
    }

    public void setF_INTRODUCE(String F_INTRODUCE) {
        this.F_INTRODUCE = F_INTRODUCE;
    }

    public String getF_PICTURE() {
        return F_PICTURE;
    }

    public void setF_PICTURE(String F_PICTURE) {
        this.F_PICTURE = F_PICTURE;
    }

    public String getFF_PHOTOURL() {
        return FF_PHOTOURL;
    }

    public void setFF_PHOTOURL(String FF_PHOTOURL) {
        this.FF_PHOTOURL = FF_PHOTOURL;
    }

    public String getFF_PARTTYPE() {
        return FF_PARTTYPE;
    }

    public void setFF_PARTTYPE(String FF_PARTTYPE) {
        this.FF_PARTTYPE = FF_PARTTYPE;
    }

    public String getF_GSESSIONID() {
        return F_GSESSIONID;
    }

    public void setF_GSESSIONID(String F_GSESSIONID) {
        this.F_GSESSIONID = F_GSESSIONID;
    }
}
