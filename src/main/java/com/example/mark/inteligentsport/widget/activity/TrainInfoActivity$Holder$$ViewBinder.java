/*
 * Binds the five text views t1 through t5 of one schedule row to a TrainInfoActivity.Holder, and
 * nulls them on unbind. The activity binds a new holder against each row it inflates.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class TrainInfoActivity$Holder$$ViewBinder<T extends TrainInfoActivity.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * The same ids as the activity's own t1 to t5 are looked up here, but inside the row view passed
   * as source, so each holder gets that row's views.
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
    view = finder.findRequiredView(source, R.id.t5, "field 't5'");
    target.t5 = finder.castView(view, R.id.t5, "field 't5'");
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
  }
}
