/*
 * Binds a MainMenuListTopHolder's banner and four entry layouts to the views under source with
 * matching ids, casting each to the field's type, and unbind returns all five fields to null so
 * the holder drops its views.
 */
package com.example.mark.inteligentsport.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

/**
 * Binder for MainMenuListTopHolder; all five ids are required.
 */
public class MainMenuListTopHolder$$ViewBinder<T extends MainMenuListTopHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The banner view must be a MyBanner or a subclass, since castView casts it to the field's
    // type.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.l2, "field 'l2'");
    target.l2 = finder.castView(view, R.id.l2, "field 'l2'");
    view = finder.findRequiredView(source, R.id.l3, "field 'l3'");
    target.l3 = finder.castView(view, R.id.l3, "field 'l3'");
    view = finder.findRequiredView(source, R.id.l4, "field 'l4'");
    target.l4 = finder.castView(view, R.id.l4, "field 'l4'");
  }

  /**
   * After this the holder's getters return null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.l4 = null;
  }
}
