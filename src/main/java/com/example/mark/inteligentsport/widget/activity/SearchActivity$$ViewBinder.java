/*
 * Connects SearchActivity's fields to views found in source and routes taps on icon_location and
 * searchkey to toBack and toSearch. gps and location are stored as plain views with no cast, while
 * the others are cast to their field types. Any missing or mismatched id fails with the quoted
 * description. unbind nulls each field so the activity drops its view references.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class SearchActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.listroot, "field 'listroot'");
    target.listroot = finder.castView(view, R.id.listroot, "field 'listroot'");
    view = finder.findRequiredView(source, R.id.gps, "field 'gps'");
    target.gps = view;
    view = finder.findRequiredView(source, R.id.icon_location, "field 'icon_location' and method 'toBack'");
    target.icon_location = finder.castView(view, R.id.icon_location, "field 'icon_location'");
    // SearchActivity.init gives icon_location a back image; its debounced click calls toBack and
    // ignores repeat taps made before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.searchkey, "field 'searchkey' and method 'toSearch'");
    target.searchkey = finder.castView(view, R.id.searchkey, "field 'searchkey'");
    // Tapping searchkey hands whatever text is currently typed to toSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toSearch(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.search = null;
    target.listroot = null;
    target.gps = null;
    target.icon_location = null;
    target.location = null;
    target.listview = null;
    target.searchkey = null;
  }
}
