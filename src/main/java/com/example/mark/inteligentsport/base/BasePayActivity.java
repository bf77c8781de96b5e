/*
 * Extends BaseActivity so that, after the base frame is set up in onCreate, an AliTool tied to
 * this activity is kept in the public aliTool field.
 */
package com.example.mark.inteligentsport.base;

import android.os.Bundle;

import com.example.mark.inteligentsport.alipay.AliTool;

public class BasePayActivity extends BaseActivity {

    public AliTool aliTool =null;
    enum PayType{ALI,QQ,CARD}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aliTool = new AliTool(this);

    }

}
