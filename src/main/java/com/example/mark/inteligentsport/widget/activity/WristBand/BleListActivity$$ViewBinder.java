/*
 * Binds the status text t1 and the device ListView of BleListActivity by id, failing at bind if
 * either view is missing from the layout. unbind nulls both fields.
 */
package com.example.mark.inteligentsport.widget.activity.WristBand;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class BleListActivity$$ViewBinder<T extends BleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.list = null;
  }
}
