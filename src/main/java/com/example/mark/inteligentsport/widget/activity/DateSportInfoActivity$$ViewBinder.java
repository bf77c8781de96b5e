/*
 * Binds the views of a DateSportInfoActivity to its fields and releases them again. bind looks up
 * each id in the source, casts the view to the field's type and stores it on the target. It also
 * routes clicks on the quit view to the target's toQuit. unbind clears the same twelve fields so
 * the activity no longer holds its views. bind must run once the layout is in place, before any of
 * these fields is read.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class DateSportInfoActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.DateSportInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing any of these ids stops binding there instead of leaving a null field.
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
    view = finder.findRequiredView(source, R.id.t6, "field 't6'");
    target.t6 = finder.castView(view, R.id.t6, "field 't6'");
    view = finder.findRequiredView(source, R.id.t7, "field 't7'");
    target.t7 = finder.castView(view, R.id.t7, "field 't7'");
    view = finder.findRequiredView(source, R.id.t8, "field 't8'");
    target.t8 = finder.castView(view, R.id.t8, "field 't8'");
    view = finder.findRequiredView(source, R.id.img_activity, "field 'img_activity'");
    target.img_activity = finder.castView(view, R.id.img_activity, "field 'img_activity'");
    view = finder.findRequiredView(source, R.id.img_activityman, "field 'img_activityman'");
    target.img_activityman = finder.castView(view, R.id.img_activityman, "field 'img_activityman'");
    view = finder.findRequiredView(source, R.id.quitroot, "field 'quitroot'");
    target.quitroot = finder.castView(view, R.id.quitroot, "field 'quitroot'");
    // The description names both the field and the method because this one view serves both: it is
    // stored as quit and its clicks go to toQuit.
    view = finder.findRequiredView(source, R.id.quit, "field 'quit' and method 'toQuit'");
    target.quit = finder.castView(view, R.id.quit, "field 'quit'");
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap opens one quit dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toQuit(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set; the click listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;
    target.t7 = null;
    target.t8 = null;
    target.img_activity = null;
    target.img_activityman = null;
    target.quitroot = null;
    target.quit = null;
  }
}
