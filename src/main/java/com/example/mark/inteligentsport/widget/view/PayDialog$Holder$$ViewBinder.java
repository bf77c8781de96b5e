/*
 * ButterKnife binder that fills the five view fields of a PayDialog.Holder from an inflated layout
 * and clears them again. bind looks up each id with findRequiredView, which raises an error
 * instead of leaving a field null when a view is absent. It then casts the view to the field's
 * type. unbind sets every field back to null.
 */
package com.example.mark.inteligentsport.widget.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class PayDialog$Holder$$ViewBinder<T extends PayDialog.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view passed to ButterKnife.bind. The quoted descriptions name the field in the
   * error raised when an id is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.pay, "field 'pay'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
  }

  /**
   * Dropping the references stops the holder from keeping the dialog's views reachable.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.money = null;
    target.password = null;
    target.cancel = null;
    target.pay = null;
  }
}
