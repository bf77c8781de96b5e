/*
 * Binds a PlaceInfoAdapter.Holder's image, name and text fields t1, t2 and t6 to the views with
 * those ids under source, and unbind nulls all five afterwards.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class PlaceInfoAdapter$Holder$$ViewBinder<T extends PlaceInfoAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All five lookups are required; a layout bound to this holder must provide every id, each
    // with a view of the field's type.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t6, "field 't6'");
    target.t6 = finder.castView(view, R.id.t6, "field 't6'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.t1 = null;
    target.t2 = null;
    target.t6 = null;
  }
}
