/*
 * Connects a Bt4Fragment to its layout for ButterKnife: bind finds each required view by id, casts
 * it to its field's type and assigns it, then makes r1 forward click-filtered taps to toSelfInfo.
 * unbind clears the six view fields. The id imgHead fills the field imageHead, the only place
 * where an id and a field name differ.
 */
package com.example.mark.inteligentsport.widget.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.widget.view.CircleImageView;

public class Bt4Fragment$$ViewBinder<T extends com.example.mark.inteligentsport.widget.fragment.Bt4Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imageHead'");
    target.imageHead = (CircleImageView) finder.castView(view, R.id.imgHead, "field 'imageHead'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = (TextView) finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = (TextView) finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.system_set, "field 'system_set'");
    target.system_set = (LinearLayout) finder.castView(view, R.id.system_set, "field 'system_set'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    // arrow is declared as a plain View, so it is stored without a cast.
    target.arrow = view;
    // r1 has no field; it is looked up only to receive the click listener, and unbind leaves that
    // listener in place.
    view = finder.findRequiredView(source, R.id.r1, "method 'toSelfInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.toSelfInfo(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imageHead = null;
    target.listview = null;
    target.t1 = null;
    target.t2 = null;
    target.system_set = null;
    target.arrow = null;
  }
}
