/*
 * Holds a String filter and two int paging values; page and rows start at 0, and the setters
 * accept any int, negatives included, without checks.
 */
package com.example.mark.inteligentsport.http.bean;

/** a015 venue search request. */
public class A015 {
    private String f_name;
    private int page;
    private int rows;

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
