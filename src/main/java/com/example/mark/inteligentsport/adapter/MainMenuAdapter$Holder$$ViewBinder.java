/*
 * Binds the two LinearLayout, two ImageView and two TextView fields of a MainMenuAdapter.Holder to
 * a row view, and clears them on unbind. bind finds each id under source and casts the view to the
 * field's declared type. unbind sets all six fields to null, so the holder drops its references to
 * the row.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class MainMenuAdapter$Holder$$ViewBinder<T extends MainMenuAdapter.Holder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, stops binding with an error that quotes the field
    // description.
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.l2, "field 'l2'");
    target.l2 = finder.castView(view, R.id.l2, "field 'l2'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
  }

  @Override public void unbind(T target) {
    target.l1 = null;
    target.l2 = null;
    target.img1 = null;
    target.img2 = null;
    target.t1 = null;
    target.t2 = null;
  }
}
