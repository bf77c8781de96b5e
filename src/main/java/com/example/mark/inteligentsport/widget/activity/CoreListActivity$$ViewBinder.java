/*
 * Binds CoreListActivity's views for ButterKnife. bind looks up the pull-to-refresh frame, the
 * load-more container and the list by id, fails if any is missing, and assigns them to listroot,
 * listloadmore and listview. unbind sets all three back to null.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class CoreListActivity$$ViewBinder<T extends CoreListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listroot, "field 'listroot'");
    target.listroot = finder.castView(view, R.id.listroot, "field 'listroot'");
    view = finder.findRequiredView(source, R.id.listloadmore, "field 'listloadmore'");
    target.listloadmore = finder.castView(view, R.id.listloadmore, "field 'listloadmore'");
    view = finder.findRequiredView(source, R.id.list, "field 'listview'");
    target.listview = finder.castView(view, R.id.list, "field 'listview'");
  }

  @Override public void unbind(final T target) {
    target.listroot = null;
    target.listloadmore = null;
    target.listview = null;
  }
}
