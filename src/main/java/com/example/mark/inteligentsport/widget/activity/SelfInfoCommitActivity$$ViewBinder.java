/*
 * Connects SelfInfoCommitActivity's annotated fields to the views in its layout and routes two
 * clicks to its methods. bind looks up each id in the source and casts the view into the matching
 * target field. It also attaches click listeners so the save text calls toSave and the b1 label
 * calls toHead. unbind then clears the same nine fields. bind must run after the layout has been
 * set, because every lookup is required.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.widget.view.CircleImageView;

public class SelfInfoCommitActivity$$ViewBinder<T extends SelfInfoCommitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method that depend on this id, so a layout
    // without the view fails with a readable message.
    view = finder.findRequiredView(source, R.id.me_message_cancel_textview, "field 'save' and method 'toSave'");
    target.save = finder.castView(view, R.id.me_message_cancel_textview, "field 'save'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSave(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.inputText = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.inputLayout = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.rbt1, "field 'rbt1'");
    target.maleRadio = finder.castView(view, R.id.rbt1, "field 'rbt1'");
    view = finder.findRequiredView(source, R.id.rbt2, "field 'rbt2'");
    target.femaleRadio = finder.castView(view, R.id.rbt2, "field 'rbt2'");
    view = finder.findRequiredView(source, R.id.rg1, "field 'rg1'");
    target.genderGroup = finder.castView(view, R.id.rg1, "field 'rg1'");
    view = finder.findRequiredView(source, R.id.icon_head, "field 'head'");
    target.head = finder.castView(view, R.id.icon_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.b1, "field 'b1' and method 'toHead'");
    target.headLabel = finder.castView(view, R.id.b1, "field 'b1'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toHead(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l2, "field 'l2'");
    target.headLayout = finder.castView(view, R.id.l2, "field 'l2'");
  }

  /**
   * Every field that bind set is cleared here, so the activity no longer holds references to views
   * it has stopped showing.
   */
  @Override public void unbind(T target) {
    target.save = null;
    target.inputText = null;
    target.inputLayout = null;
    target.maleRadio = null;
    target.femaleRadio = null;
    target.genderGroup = null;
    target.head = null;
    target.headLabel = null;
    target.headLayout = null;
  }
}
