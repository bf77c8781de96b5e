/*
 * Fills the eight TextView fields t1 to t8 of an OrderListAdapter.Holder from an order row view,
 * and releases them. bind resolves each id in source through the ButterKnife finder, throwing if a
 * view is absent, and casts it to the field's type. unbind sets all eight fields to null so the
 * holder no longer points at the row's views. ButterKnife.bind in OrderListAdapter.getView reaches
 * this class by its name.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class OrderListAdapter$Holder$$ViewBinder<T extends OrderListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup must succeed before the next field is assigned, so a layout missing any
    // of t1 to t8 fails the whole bind.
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
    view = finder.findRequiredView(source, R.id.t6, "field 't6'");
    target.t6 = finder.castView(view, R.id.t6, "field 't6'");
    view = finder.findRequiredView(source, R.id.t7, "field 't7'");
    target.t7 = finder.castView(view, R.id.t7, "field 't7'");
    view = finder.findRequiredView(source, R.id.t8, "field 't8'");
    target.t8 = finder.castView(view, R.id.t8, "field 't8'");
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;
    target.t7 = null;
    target.t8 = null;
  }
}
