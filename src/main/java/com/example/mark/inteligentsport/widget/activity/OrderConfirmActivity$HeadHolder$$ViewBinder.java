/*
 * Fills a HeadHolder's nine fields from a header view, casting each to its field type. t5, t6 and
 * t7 are looked up with findOptionalView, so a header layout without them leaves those fields null
 * instead of throwing. Every other id is required, and a missing one throws.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class OrderConfirmActivity$HeadHolder$$ViewBinder<T extends OrderConfirmActivity.HeadHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = finder.castView(view, R.id.t4, "field 't4'");
    // castView passes a null view through as null, which lets these optional lookups end with a
    // null field.
    view = finder.findOptionalView(source, R.id.t5, null);
    target.t5 = finder.castView(view, R.id.t5, "field 't5'");
    view = finder.findOptionalView(source, R.id.t6, null);
    target.t6 = finder.castView(view, R.id.t6, "field 't6'");
    view = finder.findOptionalView(source, R.id.t7, null);
    target.t7 = finder.castView(view, R.id.t7, "field 't7'");
    view = finder.findRequiredView(source, R.id.t8, "field 't8'");
    target.t8 = finder.castView(view, R.id.t8, "field 't8'");
    view = finder.findRequiredView(source, R.id.headbottom, "field 'headbottom'");
    // headbottom is a plain View, so it is stored without a cast.
    target.headbottom = view;
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;
    target.t7 = null;
    target.t8 = null;
    target.headbottom = null;
  }
}
