/*
 * Connects PlaceChooseActivity's annotated fields to the views in its layout and routes the next
 * button's clicks to toNext. bind looks up each required view by id in source through the Finder,
 * casts it to the field's declared type where one is needed, and assigns it. unbind nulls the same
 * seven fields so the activity drops its view references. findRequiredView throws rather than
 * returning null when an id is absent from the layout.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class PlaceChooseActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.PlaceChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.showbar, "field 'showbar'");
    target.showbar = view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.sum, "field 'sum'");
    target.sum = finder.castView(view, R.id.sum, "field 'sum'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'toNext'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    // Clicks go through a debouncing listener, so rapid repeated taps do not each reach toNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toNext(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
  }

  @Override public void unbind(T target) {
    target.bottom = null;
    target.showbar = null;
    target.indicator = null;
    target.viewpager = null;
    target.sum = null;
    target.next = null;
    target.v1 = null;
  }
}
