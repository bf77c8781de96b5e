/*
 * Holds one detail record of nine Strings and a list of Train entries, each behind a getter and
 * setter. The trains list is not created here, so it is null until setTrains is called. Each Train
 * has an int F_TRAIN_SN of the same type as A05b's f_train_sn, so an entry's value can be set on
 * an A05b request directly.
 */
package com.example.mark.inteligentsport.http.bean;

import java.util.List;

/** Coach detail. */
public class A05d_Rec {
    private String F_TEACHERPICT;
    private String F_NAME;
    private String F_EXPER;
    private String FF_THNAME;
    private String F_DESCRIBE;
    private String FF_GYMNAME;
    private String F_TELEPHONE;
    private String F_TEACHDATE;
    /**
     * F_PRICE is a String here while A05b_Rec.TmTbl holds its F_PRICE as a double, so code that
     * handles both must parse this one first.
     */
    private String F_PRICE;
    /**
     * The getter returns this list itself and the setter keeps the given reference, so the caller
     * and this record share one list.
     */
    private List<Train> trains;

    public String getF_TEACHERPICT() {
        return F_TEACHERPICT;
    }

    public void setF_TEACHERPICT(String F_TEACHERPICT) {
        this.F_TEACHERPICT = F_TEACHERPICT;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String F_NAME) {
        this.F_NAME = F_NAME;
    }

    public String getF_EXPER() {
        return F_EXPER;
    }

    public void setF_EXPER(String F_EXPER) {
        this.F_EXPER = F_EXPER;
    }

    public String getFF_THNAME() {
        return FF_THNAME;
    }

    public void setFF_THNAME(String FF_THNAME) {
        this.FF_THNAME = FF_THNAME;
    }

    public String getF_DESCRIBE() {
        return F_DESCRIBE;
    }

    public void setF_DESCRIBE(String F_DESCRIBE) {
        this.F_DESCRIBE = F_DESCRIBE;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    public String getF_TELEPHONE() {
        return F_TELEPHONE;
    }

    public void setF_TELEPHONE(String F_TELEPHONE) {
        this.F_TELEPHONE = F_TELEPHONE;
    }

    public String getF_TEACHDATE() {
        return F_TEACHDATE;
    }

    public void setF_TEACHDATE(String F_TEACHDATE) {
        this.F_TEACHDATE = F_TEACHDATE;
    }

    public String getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(String F_PRICE) {
        this.F_PRICE = F_PRICE;
    }

    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }

    /**
     * A static nested entry of one int and three Strings; F_TRAIN_SN starts at 0, and the dates
     * stay unparsed text.
     */
    public static class Train {
        private int F_TRAIN_SN;
        private String F_TRAINNAME;
        /**
         * Nothing checks that F_STARTDATE comes before F_ENDDATE, or that either follows a set
         * format.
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
}
