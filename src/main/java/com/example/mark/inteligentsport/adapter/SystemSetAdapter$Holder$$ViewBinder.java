/*
 * Connects SystemSetAdapter.Holder to a row view: bind resolves blank, t1, t2, i1 and head through
 * the finder and assigns them to the holder's fields, and unbind sets all five back to null.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class SystemSetAdapter$Holder$$ViewBinder<T extends SystemSetAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup uses findRequiredView, so the layout handed in must contain all five ids
        // even though the adapter hides t2, head and blank; a missing id fails with the quoted
        // field name.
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
