/*
 * Connects BodyActivity's annotated views and click handlers to the inflated layout. bind looks up
 * each view by id, stores five TextViews in the activity's fields, and gives four buttons a click
 * listener that calls toB1 to toB4 with the clicked view. unbind clears the five fields again.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class BodyActivity$$ViewBinder<T extends BodyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field for that
    // error. calorie_vale comes from R.id.salt_value and distance_value from R.id.activity_value,
    // matching the activity's @Bind ids.
    view = finder.findRequiredView(source, R.id.salt_value, "field 'calorie_vale'");
    target.calorie_vale = finder.castView(view, R.id.salt_value, "field 'calorie_vale'");
    view = finder.findRequiredView(source, R.id.step_value, "field 'step_value'");
    target.step_value = finder.castView(view, R.id.step_value, "field 'step_value'");
    view = finder.findRequiredView(source, R.id.activity_value, "field 'distance_value'");
    target.distance_value = finder.castView(view, R.id.activity_value, "field 'distance_value'");
    view = finder.findRequiredView(source, R.id.pageview_circle_big_tv, "field 'pageview_circle_big_tv'");
    target.pageview_circle_big_tv = finder.castView(view, R.id.pageview_circle_big_tv, "field 'pageview_circle_big_tv'");
    view = finder.findRequiredView(source, R.id.pageview_circle_goalunit_tv, "field 'pageview_circle_goalunit_tv'");
    target.pageview_circle_goalunit_tv = finder.castView(view, R.id.pageview_circle_goalunit_tv, "field 'pageview_circle_goalunit_tv'");
    view = finder.findRequiredView(source, R.id.b1, "method 'toB1'");
    // DebouncingOnClickListener drops a click that arrives while it is still disabled after an
    // earlier one, so quick repeated taps call toB1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toB1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b2, "method 'toB2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toB2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b3, "method 'toB3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toB3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b4, "method 'toB4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toB4(p0);
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.calorie_vale = null;
    target.step_value = null;
    target.distance_value = null;
    target.pageview_circle_big_tv = null;
    target.pageview_circle_goalunit_tv = null;
  }
}
