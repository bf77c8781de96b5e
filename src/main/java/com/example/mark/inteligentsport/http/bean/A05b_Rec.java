/*
 * Holds one detail record of six Strings plus two nested lists: teachers, of Teacher entries, and
 * tmtbl, of TmTbl entries, each behind a getter and setter. Neither list is created here, so both
 * stay null until set, and callers must check for null before iterating. Each Teacher carries an
 * int F_TEACHER_SN of the same type as A05d's f_teacher_sn, so a selected teacher can be passed
 * into an A05d request without conversion.
 */
package com.example.mark.inteligentsport.http.bean;

import java.util.List;

/** Training detail. */
public class A05b_Rec {
    private String F_TRAINNAME;
    private String FF_GYMNAME;
    private String F_TRAIN_PLACE;
    private String F_TRAIN_MEMO;
    private String F_TELEPHONE;
    private String F_LINKMAN;
    /**
     * Null until setTeachers is called; the getter returns the stored list itself, so changes made
     * to it show up in this record.
     */
    private List<Teacher> teachers;
    /**
     * Handled the same way as teachers: there is no default list, and setTmtbl keeps the caller's
     * list rather than a copy.
     */
    private List<TmTbl> tmtbl;

    public String getF_TRAINNAME() {
        return F_TRAINNAME;
    }

    public void setF_TRAINNAME(String F_TRAINNAME) {
        this.F_TRAINNAME = F_TRAINNAME;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    public String getF_TRAIN_PLACE() {
        return F_TRAIN_PLACE;
    }

    public void setF_TRAIN_PLACE(String F_TRAIN_PLACE) {
        this.F_TRAIN_PLACE = F_TRAIN_PLACE;
    }

    public String getF_TRAIN_MEMO() {
        return F_TRAIN_MEMO;
    }

    public void setF_TRAIN_MEMO(String F_TRAIN_MEMO) {
        this.F_TRAIN_MEMO = F_TRAIN_MEMO;
    }

    public String getF_TELEPHONE() {
        return F_TELEPHONE;
    }

    public void setF_TELEPHONE(String F_TELEPHONE) {
        this.F_TELEPHONE = F_TELEPHONE;
    }

    public String getF_LINKMAN() {
        return F_LINKMAN;
    }

    public void setF_LINKMAN(String F_LINKMAN) {
        this.F_LINKMAN = F_LINKMAN;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    /**
     * Stores the reference as given, including null or an empty list.
     */
    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
    }

    public List<TmTbl> getTmtbl() {
        return tmtbl;
    }

    public void setTmtbl(List<TmTbl> tmtbl) {
        this.tmtbl = tmtbl;
    }

    /**
     * Being static, entries can be created without an enclosing A05b_Rec; the int F_TEACHER_SN
     * starts at 0.
     */
    public static class Teacher {
        private int F_TEACHER_SN;
        private String F_NAME;
        private String F_TEACHERPICT;

        public int getF_TEACHER_SN() {
            return F_TEACHER_SN;
        }

        public void setF_TEACHER_SN(int F_TEACHER_SN) {
            this.F_TEACHER_SN = F_TEACHER_SN;
        }

        public String getF_NAME() {
            return F_NAME;
        }

        public void setF_NAME(String F_NAME) {
            this.F_NAME = F_NAME;
        }

        public String getF_TEACHERPICT() {
            return F_TEACHERPICT;
        }

        public void setF_TEACHERPICT(String F_TEACHERPICT) {
            this.F_TEACHERPICT = F_TEACHERPICT;
        }
    }

    /**
     * A static nested entry with three ints, two doubles and four Strings. The counts and prices
     * are primitives, so an entry that never had them set reads 0 or 0.0 rather than null.
     */
    public static class TmTbl {
        private int F_TRAINTIME_SN;
        private String F_STARTTIME;
        private String F_ENDTIME;
        /**
         * Both prices are doubles, so sums can carry binary rounding; 0.1 + 0.2 gives
         * 0.30000000000000004, and a displayed total needs explicit rounding.
         */
        private double F_PRICE;
        private double FF_SFPRICE;
        /**
         * F_COUNT_YET and F_COUNT are separate ints; nothing here keeps one at or below the other.
         */
        private int F_COUNT_YET;
        private int F_COUNT;
        /**
         * TmTbl has its own F_TRAIN_MEMO beside the one on the outer record, and the two fields
         * are independent.
         */
        private String F_TRAIN_MEMO;
        private String F_TIMECYCLE;

        public int getF_TRAINTIME_SN() {
            return F_TRAINTIME_SN;
        }

        public void setF_TRAINTIME_SN(int F_TRAINTIME_SN) {
            this.F_TRAINTIME_SN = F_TRAINTIME_SN;
        }

        public String getF_STARTTIME() {
            return F_STARTTIME;
        }

        public void setF_STARTTIME(String F_STARTTIME) {
            this.F_STARTTIME = F_STARTTIME;
        }

        public String getF_ENDTIME() {
            return F_ENDTIME;
        }

        public void setF_ENDTIME(String F_ENDTIME) {
            this.F_ENDTIME = F_ENDTIME;
        }

        public double getF_PRICE() {
            return F_PRICE;
        }

        public void setF_PRICE(double F_PRICE) {
            this.F_PRICE = F_PRICE;
        }

        public double getFF_SFPRICE() {
            return FF_SFPRICE;
        }

        public void setFF_SFPRICE(double FF_SFPRICE) {
            this.FF_SFPRICE = FF_SFPRICE;
        }

        public int getF_COUNT_YET() {
            return F_COUNT_YET;
        }

        public void setF_COUNT_YET(int F_COUNT_YET) {
            this.F_COUNT_YET = F_COUNT_YET;
        }

        public int getF_COUNT() {
            return F_COUNT;
        }

        public void setF_COUNT(int F_COUNT) {
            this.F_COUNT = F_COUNT;
        }

        public String getF_TRAIN_MEMO() {
            return F_TRAIN_MEMO;
        }

        public void setF_TRAIN_MEMO(String F_TRAIN_MEMO) {
            this.F_TRAIN_MEMO = F_TRAIN_MEMO;
        }

        public String getF_TIMECYCLE() {
            return F_TIMECYCLE;
        }

        public void setF_TIMECYCLE(String F_TIMECYCLE) {
            this.F_TIMECYCLE = F_TIMECYCLE;
        }
    }
}
