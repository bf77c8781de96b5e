/*
 * Holds one bookable slot line: product and ground identifiers, date and period strings, old and
 * current price as doubles, and a count. The nine described fields are public and also have getter
 * and setter pairs, so they can be read or written either way. Nothing here computes or checks
 * them.
 */
package com.example.mark.inteligentsport.http.bean;

public class A031_Recs {

    /**
     * 运动项目标识
     */
    public int F_PRODUCTID;
    /**
     * 运动项目名称
     */
    public String F_PRODUCTNAME;
    /**
     * 运动场序号
     */
    public int F_GROUND_SN ;
    /**
     * 运动场标识
     */
    public String F_GROUNDID ;
    /**
     * 日期
     */
    public String F_DATE;
    /**
     * 预定时间段
     */
    public String F_PERIOD ;
    /**
     * 原价
     */
    public double F_OLDPRICE;
    /**
     * 价格
     */
    public double F_PRICE;
    /**
     * 数量
     */
    public int F_COUNT;

    /**
     * sum and num start at 0.0 and 0 and have no accessors. Only direct field access changes them,
     * and copying through get and set methods leaves them out.
     */
    public double sum = 0.0;
    public int num = 0;


    public int getF_PRODUCTID() {
        return F_PRODUCTID;
    }

    public void setF_PRODUCTID(int f_PRODUCTID) {
        F_PRODUCTID = f_PRODUCTID;
    }

    public String getF_PRODUCTNAME() {
        return F_PRODUCTNAME;
    }

    public void setF_PRODUCTNAME(String f_PRODUCTNAME) {
        F_PRODUCTNAME = f_PRODUCTNAME;
    }

    public int getF_GROUND_SN() {
        return F_GROUND_SN;
    }

    public void setF_GROUND_SN(int f_GROUND_SN) {
        F_GROUND_SN = f_GROUND_SN;
    }

    public String getF_GROUNDID() {
        return F_GROUNDID;
    }

    public void setF_GROUNDID(String f_GROUNDID) {
        F_GROUNDID = f_GROUNDID;
    }

    public String getF_DATE() {
        return F_DATE;
    }

    public void setF_DATE(String f_DATE) {
        F_DATE = f_DATE;
    }

    public String getF_PERIOD() {
        return F_PERIOD;
    }

    public void setF_PERIOD(String f_PERIOD) {
        F_PERIOD = f_PERIOD;
    }

    /**
     * Prices are binary doubles, so decimal amounts such as 0.1 are stored approximately, and
     * totals built from them can differ slightly from exact cents.
     */
    public double getF_OLDPRICE() {
        return F_OLDPRICE;
    }

    public void setF_OLDPRICE(double f_OLDPRICE) {
        F_OLDPRICE = f_OLDPRICE;
    }

    public double getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(double f_PRICE) {
        F_PRICE = f_PRICE;
    }

    public int getF_COUNT() {
        return F_COUNT;
    }

    public void setF_COUNT(int f_COUNT) {
        F_COUNT = f_COUNT;
    }
}
