/*
 * Fills the three view fields of a coach avatar row holder from a row view, and clears them again.
 * bind looks up each view by resource id through the finder, then casts it to the field's type. A
 * missing view fails with the quoted field text. unbind nulls the same three fields.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.widget.view.CircleImageView;

public class CoachHeadAdapter$Holder$$ViewBinder<T extends CoachHeadAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views, so a later bind must run
   * before the getters return anything.
   */
  @Override public void unbind(T target) {
    target.l1 = null;
    target.img = null;
    target.label = null;
  }
}
