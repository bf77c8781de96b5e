/*
 * Fills a MatrixHolder from one inflated matrix layout. bind finds each of the six ids in source,
 * casts the view to the holder field's type (four LinearLayouts and two SyncHorizontalScrollViews)
 * and stores it, and unbind clears the same six fields. initMatrixView binds a new holder for each
 * non-empty day, so every grid page has its own holder. A missing id makes findRequiredView throw
 * instead of leaving the field null.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class PlaceChooseActivity$MatrixHolder$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.PlaceChooseActivity.MatrixHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lroot, "field 'lroot'");
    target.lroot = finder.castView(view, R.id.lroot, "field 'lroot'");
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.l2, "field 'l2'");
    target.l2 = finder.castView(view, R.id.l2, "field 'l2'");
    view = finder.findRequiredView(source, R.id.l3, "field 'l3'");
    target.l3 = finder.castView(view, R.id.l3, "field 'l3'");
    view = finder.findRequiredView(source, R.id.s1, "field 's1'");
    target.s1 = finder.castView(view, R.id.s1, "field 's1'");
    view = finder.findRequiredView(source, R.id.s3, "field 's3'");
    target.s3 = finder.castView(view, R.id.s3, "field 's3'");
  }

  @Override public void unbind(T target) {
    target.lroot = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.s1 = null;
    target.s3 = null;
  }
}
