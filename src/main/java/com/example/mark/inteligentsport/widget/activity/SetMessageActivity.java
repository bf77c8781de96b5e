/*
 * Displays the my_setting_notify_layout screen in the base container and adds no views, listeners
 * or state of its own.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;

public class SetMessageActivity extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.my_setting_notify_layout);
    }
}
