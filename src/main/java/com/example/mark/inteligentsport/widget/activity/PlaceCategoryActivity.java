/*
 * Offers five clickable views and closes itself as soon as any one of them is clicked. onCreate
 * sets the layout and binds the click handlers, then loads the category labels from string
 * resources. Every handler calls toResultFinish with the same code 0, so the caller gets the same
 * result whichever view was clicked.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PlaceCategoryActivity extends BaseActivity{

    /**
     * Category labels are filled from string resources in init and stay null before it runs.
     */
    private String all;
    private String swim;
    private String badminton;
    private String tennis;
    private String bodybuilding;

    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContainer(R.layout.activity_place_category);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        all = getString(R.string.place_activity_category_all);
        swim = getString(R.string.place_activity_category_swim);
        badminton = getString(R.string.place_activity_category_badminton);
        tennis = getString(R.string.place_activity_category_tennis);
        bodybuilding = getString(R.string.place_activity_category_bodybuilding);
    }

    /**
     * The b1 to b5 handlers all behave the same. The View argument is needed only to match the
     * bound listener's signature.
     */
    @OnClick(R.id.b1)
    public void toB1(View v){
        toResultFinish(0);
    }

    @OnClick(R.id.b2)
    public void toB2(View v){
        toResultFinish(0);
    }

    @OnClick(R.id.b3)
    public void toB3(View v){
        toResultFinish(0);
    }

    @OnClick(R.id.b4)
    public void toB4(View v){
        toResultFinish(0);
    }

    @OnClick(R.id.b5)
    public void toB5(View v){
        toResultFinish(0);
    }


    /**
     * setResult must run before finish so that the code reaches the activity that started this
     * one. 0 equals Activity.RESULT_CANCELED, so a caller that checks for RESULT_OK will see every
     * click as a cancel.
     */
    private void toResultFinish(int code){
        setResult(code);
        finish();
    }
}
