/*
 * Tab with no logic of its own: onCreateView inflates the release layout into the container
 * without attaching it, and the fragment manager adds it.
 */
package com.example.mark.inteligentsport.widget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseFragment;

/**
 * 首页底部控件3
 */
public class Bt3Fragment extends BaseFragment {

    public Bt3Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_datesport_release, container, false);
    }
}
