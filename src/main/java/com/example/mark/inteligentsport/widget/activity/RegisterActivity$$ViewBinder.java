/*
 * Connects RegisterActivity's fields to views in its layout and routes two button clicks to its
 * handlers. bind looks up each id in source, casts the view to the field's declared type and
 * stores it. It must run after the layout is set, because every lookup is required and fails with
 * the quoted field description when the id is absent or the view has a different type. unbind
 * clears every field that bind set, so the activity no longer holds its views.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class RegisterActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.me1, "field 'me1'");
    target.me1 = finder.castView(view, R.id.me1, "field 'me1'");
    view = finder.findRequiredView(source, R.id.me2, "field 'me2'");
    target.me2 = finder.castView(view, R.id.me2, "field 'me2'");
    view = finder.findRequiredView(source, R.id.me3, "field 'me3'");
    target.me3 = finder.castView(view, R.id.me3, "field 'me3'");
    view = finder.findRequiredView(source, R.id.me4, "field 'me4'");
    target.me4 = finder.castView(view, R.id.me4, "field 'me4'");
    view = finder.findRequiredView(source, R.id.me5, "field 'me5'");
    target.me5 = finder.castView(view, R.id.me5, "field 'me5'");
    view = finder.findRequiredView(source, R.id.b1, "field 'b1' and method 'toGet'");
    target.b1 = finder.castView(view, R.id.b1, "field 'b1'");
    // The click listener is debounced, so repeat taps on b1 that arrive before the previous click
    // has been handled are ignored before reaching toGet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b2, "field 'b2' and method 'toSignUp'");
    target.b2 = finder.castView(view, R.id.b2, "field 'b2'");
    // The same debounced wiring routes b2 to toSignUp, which runs the full form validation and
    // submit in toLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toSignUp(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.reg_checkbox, "field 'reg_checkbox'");
    target.reg_checkbox = finder.castView(view, R.id.reg_checkbox, "field 'reg_checkbox'");
    view = finder.findRequiredView(source, R.id.linearLayout_xx, "field 'linearLayout_xx'");
    target.linearLayout_xx = finder.castView(view, R.id.linearLayout_xx, "field 'linearLayout_xx'");
  }

  /**
   * Only the fields are nulled; the click listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.me1 = null;
    target.me2 = null;
    target.me3 = null;
    target.me4 = null;
    target.me5 = null;
    target.b1 = null;
    target.b2 = null;
    target.l1 = null;
    target.reg_checkbox = null;
    target.linearLayout_xx = null;
  }
}
