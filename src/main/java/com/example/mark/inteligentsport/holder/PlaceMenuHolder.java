/*
 * Holds one menu item's label, filled by its binder and read through getLabel.
 */
package com.example.mark.inteligentsport.holder;

import android.widget.TextView;

import butterknife.Bind;

import com.example.mark.inteligentsport.R;

/**
 * View of item_placemenu.
 */
public class PlaceMenuHolder {

    @Bind(R.id.label)
    TextView label;

    public TextView getLabel() {
        return label;
    }
}
