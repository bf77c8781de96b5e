/*
 * Holds the top block of the main menu list: its binder fills the five package-private fields, and
 * the getters expose them to code outside the package.
 */
package com.example.mark.inteligentsport.holder;

import android.widget.LinearLayout;

import butterknife.Bind;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.widget.view.MyBanner;

/**
 * Views of item_main_menu_banner: the banner and the four entries l1 to l4.
 */
public class MainMenuListTopHolder {

    @Bind(R.id.banner)
    MyBanner banner;
    @Bind(R.id.l1)
    LinearLayout l1;
    @Bind(R.id.l2)
    LinearLayout l2;
    @Bind(R.id.l3)
    LinearLayout l3;
    @Bind(R.id.l4)
    LinearLayout l4;

    /**
     * Returns null before binding and after unbind.
     */
    public MyBanner getBanner() {
        return banner;
    }

    public LinearLayout getL1() {
        return l1;
    }

    public LinearLayout getL2() {
        return l2;
    }

    public LinearLayout getL3() {
        return l3;
    }

    public LinearLayout getL4() {
        return l4;
    }
}
