/*
 * Binds TrainInfoAdapter.Holder to a training row: bind resolves nine views by id in turn (name,
 * t1 to t5, img, t6 and loc) and casts each to its declared field type, and unbind nulls all nine
 * fields so the holder keeps no view references.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class TrainInfoAdapter$Holder$$ViewBinder<T extends TrainInfoAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the quoted field, when an id is missing, so any layout
        // bound here must contain every one of the nine ids; the adapter binds it to
        // item_list_train_universe. castView adapts each found View to TextView or ImageView
        // according to the field.
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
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
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.t6, "field 't6'");
        target.t6 = finder.castView(view, R.id.t6, "field 't6'");
        view = finder.findRequiredView(source, R.id.loc, "field 'loc'");
        target.loc = finder.castView(view, R.id.loc, "field 'loc'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.t1 = null;
        target.t2 = null;
        target.t3 = null;
        target.t4 = null;
        target.t5 = null;
        target.img = null;
        target.t6 = null;
        target.loc = null;
    }
}
