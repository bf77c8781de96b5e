/*
 * Binds the eight TextView fields of an InfoTrainRegisterAdapter.Holder to a row view, and clears
 * them again. bind looks up ids t1 to t8 under source and casts each view into the field of the
 * same name. unbind sets all eight fields to null, so the holder no longer points at the row's
 * views.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class InfoTrainRegisterAdapter$Holder$$ViewBinder<T extends InfoTrainRegisterAdapter.Holder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If source has no view with this id, or castView finds a view that
    // is not a TextView, ButterKnife stops with an error that quotes the field description string
    // given here.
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
  }
}
