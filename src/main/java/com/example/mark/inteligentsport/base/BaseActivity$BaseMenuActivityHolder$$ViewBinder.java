/*
 * Binds the views of the base layout into a BaseMenuActivityHolder. bind looks up each required
 * view by id in the source, casts it to the field's type, stores it, and wires the back view's
 * click to toFinish. unbind sets every field back to null, so the holder stops referencing the
 * views.
 */
package com.example.mark.inteligentsport.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class BaseActivity$BaseMenuActivityHolder$$ViewBinder<T extends com.example.mark.inteligentsport.base.BaseActivity.BaseMenuActivityHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the source, so
    // every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.baseroot, "field 'baseroot'");
    target.baseroot = (ViewGroup) finder.castView(view, R.id.baseroot, "field 'baseroot'");
    view = finder.findRequiredView(source, R.id.appbarblank, "field 'appbarblank'");
    // appbarblank and progressBar are declared as plain View, so they are stored without a cast.
    target.appbarblank = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'toFinish'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops taps that arrive before the first one is handled, so a quick
    // double tap calls toFinish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toFinish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iconmenu, "field 'iconmenu'");
    target.iconmenu = (ImageView) finder.castView(view, R.id.iconmenu, "field 'iconmenu'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // The view with id top fills the field named head.
    view = finder.findRequiredView(source, R.id.top, "field 'head'");
    target.head = (RelativeLayout) finder.castView(view, R.id.top, "field 'head'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (RelativeLayout) finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.me_message_cancel_textview, "field 'cancel'");
    target.cancel = (TextView) finder.castView(view, R.id.me_message_cancel_textview, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.progressroot, "field 'progressBar'");
    target.progressBar = view;
  }

  /**
   * After this call any holder getter returns null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.baseroot = null;
    target.appbarblank = null;
    target.back = null;
    target.iconmenu = null;
    target.title = null;
    target.head = null;
    target.container = null;
    target.cancel = null;
    target.progressBar = null;
  }
}
