/*
 * Copies the five row views of an order-confirm list item into an OrderInfoListAdapter.Holder, and
 * clears them again. ButterKnife.bind(holder, view) in OrderInfoListAdapter.getView finds this
 * class by its name. bind resolves each id in source and casts the view to the field's type.
 * unbind nulls the same five fields so the holder keeps no view references.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class OrderInfoListAdapter$Holder$$ViewBinder<T extends OrderInfoListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = finder.castView(view, R.id.t4, "field 't4'");
    view = finder.findRequiredView(source, R.id.pick, "field 'pick'");
    target.pick = finder.castView(view, R.id.pick, "field 'pick'");
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.pick = null;
  }
}
