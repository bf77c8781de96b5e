/*
 * Connects a Bt1Fragment to its inflated layout for ButterKnife: bind finds the pull-to-refresh
 * frame, the load-more container and the ListView by id, casts each one to its field's type and
 * stores it on the fragment. It then gives the gps and search views click listeners that forward
 * to toZxing and toSearch. unbind clears only the three view fields.
 */
package com.example.mark.inteligentsport.widget.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class Bt1Fragment$$ViewBinder<T extends com.example.mark.inteligentsport.widget.fragment.Bt1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain every id used
    // here; the quoted text only names the member in that error.
    view = finder.findRequiredView(source, R.id.listroot, "field 'listroot'");
    target.listroot = (PtrClassicFrameLayout) finder.castView(view, R.id.listroot, "field 'listroot'");
    view = finder.findRequiredView(source, R.id.listloadmore, "field 'listloadmore'");
    target.listloadmore = (LoadMoreListViewContainer) finder.castView(view, R.id.listloadmore, "field 'listloadmore'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.gps, "method 'toZxing'");
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.toZxing(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'toSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.toSearch(p0);
      }
    });
  }

  /**
   * The click listeners set in bind stay on their views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.listroot = null;
    target.listloadmore = null;
    target.list = null;
  }
}
