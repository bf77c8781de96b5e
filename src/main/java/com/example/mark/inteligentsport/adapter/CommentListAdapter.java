/*
 * Shows comment records as list rows. getView inflates item_list_comment only when no recycled
 * view is passed, then hands a fresh Holder, the record at that position and the row to the static
 * initInstance, which binds the views, writes nickname, date and content, and tags the row with
 * the record.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.bean.A016_Recs;
import com.example.mark.inteligentsport.sys.Date;

/**
 * Comment rows (A016_Recs); initInstance also fills the comments PlaceInfoActivity adds by hand.
 */
public class CommentListAdapter extends BaseListAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = toLayoutInflateView(parent, R.layout.item_list_comment);
        }
        // A new Holder is bound on every call, recycled rows included; the view's tag holds the
        // record, not the holder.
        initInstance(new Holder(), (A016_Recs) list.get(position), convertView);
        return convertView;
    }

    public static void initInstance(Holder holder, A016_Recs rec, View v) {
        ButterKnife.bind(holder, v);
        holder.t1.setText(rec.getF_NICKNAME());
        // A null date shows as empty text instead of reaching the formatter, which uses pattern
        // T6.
        holder.t2.setText(rec.getF_DATE() == null ? "" : Date.getFormatTime(Date.TYPE.T6, rec.getF_DATE()));
        holder.t3.setText(rec.getF_CONTENT());
        v.setTag(rec);
    }

    public static class Holder {
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
    }
}
