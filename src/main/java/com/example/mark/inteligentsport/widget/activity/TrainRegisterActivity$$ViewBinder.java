/*
 * Fills TrainRegisterActivity's annotated fields with views found in the source and routes clicks
 * on view t4 to toNext. unbind clears those fields again. bind must run after the activity's
 * layout is in place, because each lookup goes through findRequiredView, which fails when the id
 * is absent. The t4 listener is a DebouncingOnClickListener, which collapses rapid repeated taps.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class TrainRegisterActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.TrainRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the error raised when the view is missing or cannot be
    // cast to the field's type.
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.me1, "field 'me1'");
    target.me1 = finder.castView(view, R.id.me1, "field 'me1'");
    view = finder.findRequiredView(source, R.id.me2, "field 'me2'");
    target.me2 = finder.castView(view, R.id.me2, "field 'me2'");
    view = finder.findRequiredView(source, R.id.me3, "field 'me3'");
    target.me3 = finder.castView(view, R.id.me3, "field 'me3'");
    view = finder.findRequiredView(source, R.id.me4, "field 'me4'");
    target.me4 = finder.castView(view, R.id.me4, "field 'me4'");
    view = finder.findRequiredView(source, R.id.rad1, "field 'rad1'");
    target.rad1 = finder.castView(view, R.id.rad1, "field 'rad1'");
    view = finder.findRequiredView(source, R.id.rad2, "field 'rad2'");
    target.rad2 = finder.castView(view, R.id.rad2, "field 'rad2'");
    // t4 is looked up only to attach the click handler, so no field keeps it.
    view = finder.findRequiredView(source, R.id.t4, "method 'toNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toNext(p0);
      }
    });
  }

  /**
   * Nulls the nine bound fields so the activity stops referencing its views; the t4 listener stays
   * on the view itself.
   */
  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.me1 = null;
    target.me2 = null;
    target.me3 = null;
    target.me4 = null;
    target.rad1 = null;
    target.rad2 = null;
  }
}
