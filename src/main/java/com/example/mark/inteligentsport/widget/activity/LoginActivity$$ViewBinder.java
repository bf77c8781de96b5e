/*
 * Wires LoginActivity's views. bind looks up phone and password by id and casts them into the
 * fields, then attaches click listeners that call toLogin, toRegister and toForget on the target.
 * unbind clears the two fields only.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once, naming the field, when the id is missing from the layout, so
    // a renamed view shows up at bind rather than later as a null.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login, "method 'toLogin'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not call toLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "method 'toRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget, "method 'toForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toForget(p0);
      }
    });
  }

  @Override public void unbind(final T target) {
    // Only the fields are cleared; the click listeners stay set on their views.
    target.phone = null;
    target.password = null;
  }
}
