/*
 * Connects the views of an OrderPayResultActivity to its fields through ButterKnife. bind looks up
 * the image view and the five text views by resource id and stores each on the target, and unbind
 * clears those references again.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class OrderPayResultActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.OrderPayResultActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * Every view here is required: findRequiredView fails when the id is not found in source, and
     * castView converts the view to the field's declared type. The quoted text names the field in
     * the error message.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.qrcode, "field 'qrcode'");
        target.qrcode = finder.castView(view, R.id.qrcode, "field 'qrcode'");
        view = finder.findRequiredView(source, R.id.t1, "field 't1'");
        target.t1 = finder.castView(view, R.id.t1, "field 't1'");
        view = finder.findRequiredView(source, R.id.t2, "field 't2'");
        target.t2 = finder.castView(view, R.id.t2, "field 't2'");
        view = finder.findRequiredView(source, R.id.t3, "field 't3'");
        target.t3 = finder.castView(view, R.id.t3, "field 't3'");
        view = finder.findRequiredView(source, R.id.t4, "field 't4'");
        target.t4 = finder.castView(view, R.id.t4, "field 't4'");
        view = finder.findRequiredView(source, R.id.t5, "field 't5'");
        target.t5 = finder.castView(view, R.id.t5, "field 't5'");
    }

    /**
     * Sets each field that bind filled back to null, so the activity no longer holds its views
     * after unbinding.
     */
    @Override public void unbind(T target) {
        target.qrcode = null;
        target.t1 = null;
        target.t2 = null;
        target.t3 = null;
        target.t4 = null;
        target.t5 = null;
    }
}
