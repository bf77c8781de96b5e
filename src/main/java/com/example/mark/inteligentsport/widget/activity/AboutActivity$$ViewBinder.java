/*
 * Connects AboutActivity's versionname field to the TextView with id versionname on bind and
 * clears it on unbind. findRequiredView fails if the layout lacks that view.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.versionname, "field 'versionname'");
    target.versionname = finder.castView(view, R.id.versionname, "field 'versionname'");
  }

  @Override public void unbind(final T target) {
    target.versionname = null;
  }
}
