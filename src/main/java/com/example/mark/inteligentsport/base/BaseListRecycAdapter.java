package com.example.mark.inteligentsport.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list; OnItemClick, when set, is given to each item's clickable view.
 */
public abstract class BaseListRecycAdapter extends RecyclerView.Adapter {

    protected List list = new ArrayList();
    protected View.OnClickListener OnItemClick = null;

    public List getList() {
        return list;
    }

    public void setOnItemClick(View.OnClickListener onItemClick) {
        this.OnItemClick = onItemClick;
    }
}
