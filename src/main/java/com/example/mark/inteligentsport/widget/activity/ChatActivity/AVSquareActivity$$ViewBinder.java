/*
 * Binds AVSquareActivity's views for ButterKnife. bind looks up list and input by id, fails if
 * either is missing, and routes clicks on the send view to toSend. unbind clears only list and
 * input; the click listener stays on the send view.
 */
package com.example.mark.inteligentsport.widget.activity.ChatActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class AVSquareActivity$$ViewBinder<T extends AVSquareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.input, "field 'input'");
    target.input = finder.castView(view, R.id.input, "field 'input'");
    view = finder.findRequiredView(source, R.id.send, "method 'toSend'");
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a fast
    // double tap calls toSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSend(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.input = null;
  }
}
