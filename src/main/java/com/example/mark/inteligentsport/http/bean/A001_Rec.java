/*
 * Holds one account as the server returns it: eleven text fields and one Float amount, each read
 * and written through a plain getter and setter that neither checks nor converts the value.
 */
package com.example.mark.inteligentsport.http.bean;

/** Account record; boxed fields only, User stores them by reflection. */
public class A001_Rec {
    private String F_PHOTOURL;
    private String F_NAME;
    private String F_NICKNAME;
    private String F_TELEPHONE;
    private String F_CARNUMBER;
    private String F_SEX;
    /**
     * Birthday, height and weight are kept as text, and this class does no date or number handling
     * on them.
     */
    private String F_BIRTHDAY;
    private String F_HEIGHT;
    private String F_WEIGHT;
    /**
     * F_HOBBY and FF_HOBBYNAME are separate fields; setting one leaves the other unchanged.
     */
    private String F_HOBBY;
    private String FF_HOBBYNAME;
    /**
     * Float, not float, so a missing amount stays null instead of 0; unboxing a null getF_PPAMT()
     * into a float throws NullPointerException.
     */
    private Float F_PPAMT;

    public String getF_PHOTOURL() {
        return F_PHOTOURL;
    }

    public void setF_PHOTOURL(String F_PHOTOURL) {
        this.F_PHOTOURL = F_PHOTOURL;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String F_NAME) {
        this.F_NAME = F_NAME;
    }

    public String getF_NICKNAME() {
        return F_NICKNAME;
    }

    public void setF_NICKNAME(String F_NICKNAME) {
        this.F_NICKNAME = F_NICKNAME;
    }

    public String getF_TELEPHONE() {
        return F_TELEPHONE;
    }

    public void setF_TELEPHONE(String F_TELEPHONE) {
        this.F_TELEPHONE = F_TELEPHONE;
    }

    public String getF_CARNUMBER() {
        return F_CARNUMBER;
    }

    public void setF_CARNUMBER(String F_CARNUMBER) {
        this.F_CARNUMBER = F_CARNUMBER;
    }

    public String getF_SEX() {
        return F_SEX;
    }

    public void setF_SEX(String F_SEX) {
        this.F_SEX = F_SEX;
    }

    public String getF_BIRTHDAY() {
        return F_BIRTHDAY;
    }

    public void setF_BIRTHDAY(String F_BIRTHDAY) {
        this.F_BIRTHDAY = F_BIRTHDAY;
    }

    public String getF_HEIGHT() {
        return F_HEIGHT;
    }

    public void setF_HEIGHT(String F_HEIGHT) {
        this.F_HEIGHT = F_HEIGHT;
    }

    public String getF_WEIGHT() {
        return F_WEIGHT;
    }

    public void setF_WEIGHT(String F_WEIGHT) {
        this.F_WEIGHT = F_WEIGHT;
    }

    public String getF_HOBBY() {
        return F_HOBBY;
    }

    public void setF_HOBBY(String F_HOBBY) {
        this.F_HOBBY = F_HOBBY;
    }

    public String getFF_HOBBYNAME() {
        return FF_HOBBYNAME;
    }

    public void setFF_HOBBYNAME(String FF_HOBBYNAME) {
        this.FF_HOBBYNAME = FF_HOBBYNAME;
    }

    public Float getF_PPAMT() {
        return F_PPAMT;
    }

    public void setF_PPAMT(Float F_PPAMT) {
        this.F_PPAMT = F_PPAMT;
    }
}
