/*
 * Fills the four TextView fields of CoachInfoActivity.Holder by id from the source view and nulls
 * them on unbind. The activity passes one inflated course row as the source, so t1 to t4 resolve
 * inside that row rather than in the activity's own layout.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class CoachInfoActivity$Holder$$ViewBinder<T extends CoachInfoActivity.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = finder.castView(view, R.id.t4, "field 't4'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder keeps no reference to the row's views.
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
  }
}
