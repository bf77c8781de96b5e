/*
 * Binds PlaceInfoActivity's view fields to views looked up by resource id in the given source, and
 * sends clicks on t3 and next to the activity's toTel and toNext methods. unbind clears the same
 * fields that bind set.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

/**
 * The type bound lets one binder serve PlaceInfoActivity and any subclass of it.
 */
public class PlaceInfoActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.PlaceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every listed id
    // must exist in the bound layout. castView then assigns the view as the field's declared type.
    view = finder.findRequiredView(source, R.id.gallery, "field 'gallery'");
    target.gallery = finder.castView(view, R.id.gallery, "field 'gallery'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    // t3 is both stored and given a click listener, so its description names the field and toTel
    // together.
    view = finder.findRequiredView(source, R.id.t3, "field 't3' and method 'toTel'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    // The debouncing listener forwards to doClick and passes the tapped view p0 on, so toTel reads
    // the text of the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = finder.castView(view, R.id.t4, "field 't4'");
    view = finder.findRequiredView(source, R.id.t5, "field 't5'");
    target.t5 = finder.castView(view, R.id.t5, "field 't5'");
    view = finder.findRequiredView(source, R.id.t6, "field 't6'");
    target.t6 = finder.castView(view, R.id.t6, "field 't6'");
    view = finder.findRequiredView(source, R.id.t7, "field 't7'");
    target.t7 = finder.castView(view, R.id.t7, "field 't7'");
    view = finder.findRequiredView(source, R.id.sumbase, "field 'sumbase'");
    target.sumbase = finder.castView(view, R.id.sumbase, "field 'sumbase'");
    view = finder.findRequiredView(source, R.id.sum, "field 'sum'");
    target.sum = finder.castView(view, R.id.sum, "field 'sum'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'toNext'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext(p0);
      }
    });
    // reservebar is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.reservebar, "field 'reservebar'");
    target.reservebar = view;
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field releases the views; the click listeners set in bind stay on the
    // views themselves.
    target.gallery = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;
    target.t7 = null;
    target.sumbase = null;
    target.sum = null;
    target.next = null;
    target.reservebar = null;
    target.l1 = null;
  }
}
