/*
 * Binds PlaceMenuHolder.label to the TextView with id label under source and clears it on unbind,
 * after which getLabel returns null.
 */
package com.example.mark.inteligentsport.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

/**
 * Binder for PlaceMenuHolder; the id label is required.
 */
public class PlaceMenuHolder$$ViewBinder<T extends PlaceMenuHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
  }

  @Override public void unbind(T target) {
    target.label = null;
  }
}
