/*
 * Hosts three tab fragments in R.id.frame and swaps them as the bottom RadioGroup changes.
 * onCreate hides the shared header and sets the listener. It then checks tab1, which runs through
 * onCheckedChanged and shows the home fragment.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.widget.fragment.Bt1Fragment;
import com.example.mark.inteligentsport.widget.fragment.Bt3Fragment;
import com.example.mark.inteligentsport.widget.fragment.Bt4Fragment;

/**
 * Home: the bottom tabs switch between Bt1Fragment (home), Bt3Fragment (release) and Bt4Fragment (me).
 */
public class MainMenuActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.tabs)
    RadioGroup tabs;

    /**
     * Each fragment is created once with the activity, and the same instance is put back on every
     * switch to its tab.
     */
    private Fragment bt1 = new Bt1Fragment();
    private Fragment bt3 = new Bt3Fragment();
    private Fragment bt4 = new Bt4Fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_main_menu);
        ButterKnife.bind(this);
        // The fragments bring their own headers.
        getHolder().getHead().setVisibility(View.GONE);
        tabs.setOnCheckedChangeListener(this);
        // Must come after the listener is set; otherwise no fragment would be shown until the
        // first tap.
        tabs.check(R.id.tab1);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than tab3 or tab4 falls back to the home fragment.
        Fragment f = checkedId == R.id.tab3 ? bt3 : checkedId == R.id.tab4 ? bt4 : bt1;
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, f).commit();
    }
}
