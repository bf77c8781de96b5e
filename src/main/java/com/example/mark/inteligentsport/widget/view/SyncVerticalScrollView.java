/*
 * Passes each vertical scroll on to the partner set by setScrollView and keeps the partner's own
 * horizontal offset; with no partner only this view scrolls.
 */
package com.example.mark.inteligentsport.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scrolling this view scrolls its partner to the same y.
 */
public class SyncVerticalScrollView extends ScrollView {

    private View view;

    public SyncVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        this.view = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only t is copied; the partner's x stays as it is.
        if (view != null) view.scrollTo(view.getScrollX(), t);
    }
}
