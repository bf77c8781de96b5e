/*
 * Binds the seven scroll and container views of the matrix layout to the fields of a
 * PlaceChooseMatrixAdapter, and clears them. ButterKnife.bind(this, root) in
 * PlaceChooseMatrixAdapter.layout reaches this class by its name. bind finds each id in source,
 * throwing if one is absent, and casts it to the field's declared type. In the layout, sv1 and sv2
 * must therefore be SyncVerticalScrollView, sh1 and sh2 SyncHorizontalScrollView, and the three l1
 * views LinearLayout. unbind nulls all seven fields.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class PlaceChooseMatrixAdapter$$ViewBinder<T extends PlaceChooseMatrixAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sv1, "field 'sv1'");
    target.sv1 = finder.castView(view, R.id.sv1, "field 'sv1'");
    view = finder.findRequiredView(source, R.id.sv2, "field 'sv2'");
    target.sv2 = finder.castView(view, R.id.sv2, "field 'sv2'");
    view = finder.findRequiredView(source, R.id.sh1, "field 'sh1'");
    target.sh1 = finder.castView(view, R.id.sh1, "field 'sh1'");
    view = finder.findRequiredView(source, R.id.sh2, "field 'sh2'");
    target.sh2 = finder.castView(view, R.id.sh2, "field 'sh2'");
    view = finder.findRequiredView(source, R.id.sh1l1, "field 'sh1l1'");
    target.sh1l1 = finder.castView(view, R.id.sh1l1, "field 'sh1l1'");
    view = finder.findRequiredView(source, R.id.sv1l1, "field 'sv1l1'");
    target.sv1l1 = finder.castView(view, R.id.sv1l1, "field 'sv1l1'");
    view = finder.findRequiredView(source, R.id.sh2l1, "field 'sh2l1'");
    target.sh2l1 = finder.castView(view, R.id.sh2l1, "field 'sh2l1'");
  }

  @Override public void unbind(T target) {
    target.sv1 = null;
    target.sv2 = null;
    target.sh1 = null;
    target.sh2 = null;
    target.sh1l1 = null;
    target.sv1l1 = null;
    target.sh2l1 = null;
  }
}
