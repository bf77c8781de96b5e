/*
 * Binds a PlaceChooseListAdapter.Holder's three text views and its check box c1 to the views with
 * those ids under source; unbind clears the same four fields.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class PlaceChooseListAdapter$Holder$$ViewBinder<T extends PlaceChooseListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    // c1 is cast to the holder's CheckBox type, so the view with that id must be a CheckBox or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.c1, "field 'c1'");
    target.c1 = finder.castView(view, R.id.c1, "field 'c1'");
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.c1 = null;
  }
}
