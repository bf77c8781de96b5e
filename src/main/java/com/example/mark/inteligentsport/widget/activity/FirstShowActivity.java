/*
 * Splash screen with its header hidden: a Handler waits 1000 ms, then opens MainMenuActivity with
 * an empty title and finishes itself.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;

/**
 * Launcher: shows the start picture for a second, then opens the home screen.
 */
public class FirstShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_first_show);
        getHolder().getHead().setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toActivity("", MainMenuActivity.class, null);
                // Finishing takes the splash off the back stack, so Back from the home screen does
                // not return to it.
                finish();
            }
        }, 1000);
    }
}
