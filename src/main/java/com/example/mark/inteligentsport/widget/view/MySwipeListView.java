/*
 * Swipe-menu list view whose touch handling is exactly the parent's. It also holds references to a
 * plain list, a pull-to-refresh layout and a load-more container. Callers set and read these
 * through the accessors, and the class itself never creates or reads them.
 */
package com.example.mark.inteligentsport.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MySwipeListView extends SwipeMenuListView {

    /**
     * Null until setList is called; the same holds for listroot and loadmore through their own
     * setters.
     */
    ListView list;
    PtrClassicFrameLayout listroot;

    LoadMoreListViewContainer loadmore;

    /**
     * Each constructor only forwards to the matching SwipeMenuListView constructor, leaving all
     * three references null.
     */
    public MySwipeListView(Context context) {
        super(context);

    }

    public MySwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MySwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }


    /**
     * Both touch overrides delegate straight to SwipeMenuListView, so swipe-menu and scrolling
     * behaviour are unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public PtrClassicFrameLayout getListroot() {
        return listroot;
    }

    public void setListroot(PtrClassicFrameLayout listroot) {
        this.listroot = listroot;
    }

    public LoadMoreListViewContainer getLoadmore() {
        return loadmore;
    }

    public void setLoadmore(LoadMoreListViewContainer loadmore) {
        this.loadmore = loadmore;
    }

    public ListView getList() {
        return list;
    }

    public void setList(ListView list) {
        this.list = list;
    }
}
