/*
 * Binds three views from the layout into fields of a SelfInfoActivity, and routes clicks on the
 * cancel text view to its toDestroy method. unbind clears the same three fields.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SelfInfoActivity$$ViewBinder<T extends SelfInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted description is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.listroot, "field 'listroot'");
    target.listroot = finder.castView(view, R.id.listroot, "field 'listroot'");
    view = finder.findRequiredView(source, R.id.list, "field 'listview'");
    target.listview = finder.castView(view, R.id.list, "field 'listview'");
    view = finder.findRequiredView(source, R.id.me_message_cancel_textview, "field 'destroy' and method 'toDestroy'");
    target.destroy = finder.castView(view, R.id.me_message_cancel_textview, "field 'destroy'");
    // A debouncing listener ignores clicks that come in quick succession, so one burst of taps
    // opens the confirmation dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toDestroy(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.listroot = null;
    target.listview = null;
    target.destroy = null;
  }
}
