/*
 * Binds SelfInfoAdapter2.Holder to an inflated row: bind finds blank, t1, t2, i1 and head by id
 * and casts each typed field with castView, and unbind nulls the same five fields so the holder
 * drops its view references.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class SelfInfoAdapter2$Holder$$ViewBinder<T extends SelfInfoAdapter2.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView raises an error naming the quoted field when an id is missing, so the
        // row layout must declare all five ids; head is cast to CircleImageView, which is the
        // holder's field type.
        View view;
        view = finder.findRequiredView(source, R.id.blank, "field 'blank'");
        target.blank = view;
        view = finder.findRequiredView(source, R.id.t1, "field 't1'");
        target.t1 = finder.castView(view, R.id.t1, "field 't1'");
        view = finder.findRequiredView(source, R.id.t2, "field 't2'");
        target.t2 = finder.castView(view, R.id.t2, "field 't2'");
        view = finder.findRequiredView(source, R.id.i1, "field 'i1'");
        target.i1 = finder.castView(view, R.id.i1, "field 'i1'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
    }

    @Override
    public void unbind(T target) {
        target.blank = null;
        target.t1 = null;
        target.t2 = null;
        target.i1 = null;
        target.head = null;
    }
}
