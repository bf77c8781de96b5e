/*
 * Turns sport activity records into list rows. getView takes the record at position, reuses or
 * inflates item_list_date_sport, and binds a new Holder to it. It then starts an asynchronous load
 * of the picture and fills activity name, launch name, start date and address.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.bean.A041_Recs;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Sport activity rows (A041_Recs); each row view is tagged with its record.
 */
public class DateSportListAdapter extends BaseListAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        A041_Recs rec = (A041_Recs) list.get(position);
        Holder holder = new Holder();
        if (convertView == null) {
            convertView = toLayoutInflateView(parent, R.layout.item_list_date_sport);
        }
        ButterKnife.bind(holder, convertView);
        // The record's picture path is appended to a fixed server prefix; ImageLoader fetches it
        // asynchronously with the shared options and sets it on img when done.
        ImageLoader.getInstance().displayImage("http://sportserver.example" + rec.getF_PICTURE(), holder.img, ImageLoaderTool.options);
        holder.name.setText(rec.getF_ACTIVITYNAME());
        holder.t1.setText(rec.getF_LUNCHNAME());
        // A null start date gives empty text; otherwise it is formatted with pattern T4, not the
        // T6 used for comments.
        holder.t2.setText(rec.getF_STARTDATE() == null ? "" : Date.getFormatTime(Date.TYPE.T4, rec.getF_STARTDATE()));
        holder.t3.setText(rec.getF_ADDRESS());
        convertView.setTag(rec);
        return convertView;
    }

    /**
     * Inner, non-static class: each Holder needs an enclosing adapter, which new Holder() inside
     * getView supplies.
     */
    public class Holder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
    }
}
