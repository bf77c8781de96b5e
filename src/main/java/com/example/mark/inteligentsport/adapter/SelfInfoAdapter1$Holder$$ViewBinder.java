/*
 * Binds SelfInfoAdapter1.Holder to a row view: bind looks up the t1, i1 and blank views by id and
 * stores them in the holder's package-visible fields, and unbind clears the same three fields.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class SelfInfoAdapter1$Holder$$ViewBinder<T extends SelfInfoAdapter1.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView reports the quoted field name when an id is missing, so any row layout
        // bound here must contain all three ids; castView converts the found view to the field's
        // declared type.
        View view;
        view = finder.findRequiredView(source, R.id.t1, "field 't1'");
        target.t1 = finder.castView(view, R.id.t1, "field 't1'");
        view = finder.findRequiredView(source, R.id.i1, "field 'i1'");
        target.i1 = finder.castView(view, R.id.i1, "field 'i1'");
        view = finder.findRequiredView(source, R.id.blank, "field 'blank'");
        // blank is a plain View, so it is stored without castView.
        target.blank = view;
    }

    @Override
    public void unbind(T target) {
        target.t1 = null;
        target.i1 = null;
        target.blank = null;
    }
}
