/*
 * Fills the seven view fields of the card row holder from a row view, and clears them again. bind
 * finds each view by its resource id through the finder, then casts it to the declared field type.
 * A view missing from the layout makes the lookup fail with the quoted field text. unbind sets all
 * seven fields back to null.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class InfoCardAdapter$Holder$$ViewBinder<T extends InfoCardAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * In this adapter, the source is the list row view that getView passes to ButterKnife.bind.
   */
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
    view = finder.findRequiredView(source, R.id.t6, "field 't6'");
    target.t6 = finder.castView(view, R.id.t6, "field 't6'");
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.l2, "field 'l2'");
    target.l2 = finder.castView(view, R.id.l2, "field 'l2'");
  }

  /**
   * After unbind every getter returns null until the holder is bound to a row again.
   */
  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t6 = null;
    target.l1 = null;
    target.l2 = null;
  }
}
