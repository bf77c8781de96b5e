package com.example.mark.inteligentsport.impl;

/**
 * Screen set-up steps: init calls initData, then initViews.
 */
public interface BaseActivityImp {
    void init();

    void initData();

    void initViews();
}
