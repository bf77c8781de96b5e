package com.example.mark.inteligentsport.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a replaceable list. type is a free marker for subclasses (e.g. the picked row);
 * SYSTIME is the server time in ms, 0 when unknown.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    protected List list = new ArrayList();
    protected int type = 0;
    protected long SYSTIME = 0;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    protected View toLayoutInflateView(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, null);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
