/*
 * Binds FilterActivity's list for ButterKnife. bind looks up the view with id R.id.list, fails if
 * it is missing, and assigns it to listview. unbind sets listview back to null.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'listview'");
    target.listview = finder.castView(view, R.id.list, "field 'listview'");
  }

  @Override public void unbind(final T target) {
    target.listview = null;
  }
}
