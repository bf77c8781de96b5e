/*
 * Fills a FootHolder's eleven fields from a footer view. Each id is looked up with
 * findRequiredView, so a missing view throws with the quoted field name, and is then cast to the
 * field's type before it is stored. Ids are searched only inside the given source. So t1, t2 and
 * t5, which the header also uses, resolve to the footer's own views. unbind sets every field back
 * to null.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class OrderConfirmActivity$FootHolder$$ViewBinder<T extends OrderConfirmActivity.FootHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    // The field is named rbt1 but the layout id is rad1; the quoted text is the field name used in
    // error messages.
    view = finder.findRequiredView(source, R.id.rad1, "field 'rbt1'");
    target.rbt1 = finder.castView(view, R.id.rad1, "field 'rbt1'");
    view = finder.findRequiredView(source, R.id.rbg, "field 'rbg'");
    target.rbg = finder.castView(view, R.id.rbg, "field 'rbg'");
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.l2, "field 'l2'");
    target.l2 = finder.castView(view, R.id.l2, "field 'l2'");
    view = finder.findRequiredView(source, R.id.l3, "field 'l3'");
    target.l3 = finder.castView(view, R.id.l3, "field 'l3'");
    view = finder.findRequiredView(source, R.id.qrcode, "field 'qrcode'");
    target.qrcode = finder.castView(view, R.id.qrcode, "field 'qrcode'");
    view = finder.findRequiredView(source, R.id.t5, "field 't5'");
    target.t5 = finder.castView(view, R.id.t5, "field 't5'");
    view = finder.findRequiredView(source, R.id.warn, "field 'warn'");
    target.warn = finder.castView(view, R.id.warn, "field 'warn'");
    view = finder.findRequiredView(source, R.id.revoke, "field 'revoke'");
    target.revoke = finder.castView(view, R.id.revoke, "field 'revoke'");
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.t2 = null;
    target.rbt1 = null;
    target.rbg = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.qrcode = null;
    target.t5 = null;
    target.warn = null;
    target.revoke = null;
  }
}
