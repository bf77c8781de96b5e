/*
 * Binds TrainPayActivity's three text views, the Alipay radio button and the rbg container by id,
 * and routes debounced clicks on next to toNext. unbind nulls the five fields and leaves the
 * listener on next in place.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class TrainPayActivity$$ViewBinder<T extends TrainPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup stops bind with an error naming the field if the id is absent, so all five views
    // and next must exist in the layout.
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.ali, "field 'ali'");
    target.ali = finder.castView(view, R.id.ali, "field 'ali'");
    view = finder.findRequiredView(source, R.id.rbg, "field 'rbg'");
    target.rbg = finder.castView(view, R.id.rbg, "field 'rbg'");
    view = finder.findRequiredView(source, R.id.next, "method 'toNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toNext(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.ali = null;
    target.rbg = null;
  }
}
