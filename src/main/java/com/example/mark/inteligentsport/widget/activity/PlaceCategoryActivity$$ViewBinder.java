/*
 * Wires five views of a PlaceCategoryActivity to its click handlers through ButterKnife. bind
 * finds each view by id and installs a DebouncingOnClickListener that passes the clicked view to
 * the matching toB method. No fields are bound, so unbind has nothing to clear.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class PlaceCategoryActivity$$ViewBinder<T extends com.example.mark.inteligentsport.widget.activity.PlaceCategoryActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * target is final because each anonymous listener captures it. The single view variable can be
     * reused, since each listener is attached before view is reassigned.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names the handler method, so a missing view reports which method could
        // not be bound.
        view = finder.findRequiredView(source, R.id.b1, "method 'toB1'");
        // DebouncingOnClickListener suppresses clicks that follow one another in quick succession,
        // so a rapid double tap calls toB1 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.toB1(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.b2, "method 'toB2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.toB2(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.b3, "method 'toB3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.toB3(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.b4, "method 'toB4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.toB4(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.b5, "method 'toB5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.toB5(p0);
            }
        });
    }

    /**
     * The listeners stay attached to their views, and there are no bound fields to null.
     */
    @Override public void unbind(T target) {
    }
}
