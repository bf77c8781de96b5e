/*
 * Holds one row of an int F_TRAIN_SN and nine Strings, each behind a getter and setter. F_TRAIN_SN
 * has the same int type as A05b's f_train_sn and A05d_Rec.Train's F_TRAIN_SN, so a row's value can
 * be set on an A05b request directly.
 */
package com.example.mark.inteligentsport.http.bean;

/** Training list row. */
public class A05a_Recs {
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int F_TRAIN_SN;
    private String F_TRAINNAME;
    private String F_TRAINPICT;
    /**
     * FF_DISTANCE is text, as in A015_Recs, so ordering rows by it compares characters: "9" sorts
     * after "10" unless the value is parsed to a number first.
     */
    private String FF_DISTANCE;
    private String F_TRAIN_PLACE;
    private String F_LINKMAN;
    private String F_TELEPHONE;
    private String FF_GYMNAME;
    /**
     * The start and end dates stay raw Strings; nothing here checks their format or order.
     */
    private String F_STARTDATE;
    private String F_ENDDATE;

    public int getF_TRAIN_SN() {
        return F_TRAIN_SN;
    }

    public void setF_TRAIN_SN(int F_TRAIN_SN) {
        this.F_TRAIN_SN = F_TRAIN_SN;
    }

    public String getF_TRAINNAME() {
        return F_TRAINNAME;
    }

    public void setF_TRAINNAME(String F_TRAINNAME) {
        this.F_TRAINNAME = F_TRAINNAME;
    }

    public String getF_TRAINPICT() {
        return F_TRAINPICT;
    }

    public void setF_TRAINPICT(String F_TRAINPICT) {
        this.F_TRAINPICT = F_TRAINPICT;
    }

    public String getFF_DISTANCE() {
        return FF_DISTANCE;
    }

    public void setFF_DISTANCE(String FF_DISTANCE) {
        this.FF_DISTANCE = FF_DISTANCE;
    }

    public String getF_TRAIN_PLACE() {
        return F_TRAIN_PLACE;
    }

    public void setF_TRAIN_PLACE(String F_TRAIN_PLACE) {
        this.F_TRAIN_PLACE = F_TRAIN_PLACE;
    }

    public String getF_LINKMAN() {
        return F_LINKMAN;
    }

    public void setF_LINKMAN(String F_LINKMAN) {
        this.F_LINKMAN = F_LINKMAN;
    }

    public String getF_TELEPHONE() {
        return F_TELEPHONE;
    }

    public void setF_TELEPHONE(String F_TELEPHONE) {
        this.F_TELEPHONE = F_TELEPHONE;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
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
}
