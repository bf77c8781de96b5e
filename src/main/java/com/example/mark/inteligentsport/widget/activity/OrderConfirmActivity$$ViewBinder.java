/*
 * Connects the order-confirmation screen to its layout. bind looks up each view by id inside
 * source, casts it to the field's type and stores it on the target, and wires the next button to
 * toNext. unbind clears the same seven fields. If a view is missing or has the wrong type, bind
 * throws, and the message names the field given in quotes.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container1, "field 'container'");
    target.container = finder.castView(view, R.id.container1, "field 'container'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'toNext'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls toNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.showbar, "field 'showbar'");
    target.showbar = finder.castView(view, R.id.showbar, "field 'showbar'");
    view = finder.findRequiredView(source, R.id.sum, "field 'sum'");
    // sum and sumbase are plain View fields, so they are stored without a cast.
    target.sum = view;
    view = finder.findRequiredView(source, R.id.sumbase, "field 'sumbase'");
    target.sumbase = view;
    view = finder.findRequiredView(source, R.id.orderlist, "field 'list'");
    target.list = finder.castView(view, R.id.orderlist, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.next = null;
    target.bottom = null;
    target.showbar = null;
    target.sum = null;
    target.sumbase = null;
    target.list = null;
  }
}
