/*
 * Shows venue search results as rows of names: getView reuses or inflates item_list_search, sets
 * the record's name as the row text and tags the row with the record.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.bean.A015_Recs;

/**
 * Search suggestions: one venue name a row, the row view tagged with its A015_Recs.
 */
public class SearchListAdapater extends BaseListAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        A015_Recs rec = (A015_Recs) list.get(position);
        if (convertView == null) {
            // The root of item_list_search must itself be a TextView, as the row view is cast to
            // one directly.
            convertView = toLayoutInflateView(parent, R.layout.item_list_search);
        }
        ((TextView) convertView).setText(rec.getF_NAME());
        convertView.setTag(rec);
        return convertView;
    }
}
