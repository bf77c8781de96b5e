/*
 * Binds SystemSetActivity's list field to the view with id list and clears it in unbind; the
 * lookup is required, so the layout must contain that id.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class SystemSetActivity$$ViewBinder<T extends SystemSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
