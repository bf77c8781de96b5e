/*
 * Pairs a String f_brno with int page and rows, the same paging shape as A015 and A033; both ints
 * start at 0, and the setters take any value unchecked.
 */
package com.example.mark.inteligentsport.http.bean;

/** a016 venue comments request. */
public class A016 {
    private String f_brno;
    private int page;
    private int rows;

    public String getF_brno() {
        return f_brno;
    }

    public void setF_brno(String f_brno) {
        this.f_brno = f_brno;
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
