/*
 * Shows venue records as rows. getView reuses or inflates item_list_place_info, binds a fresh
 * Holder and loads the venue picture asynchronously. It fills name, address and contact phone,
 * writes the distance through setDistance, and finally tags the row with its record.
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
import com.example.mark.inteligentsport.http.bean.A015_Recs;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.commons.lang.StringUtils;

/**
 * Venue rows (A015_Recs); each row view is tagged with its record.
 */
public class PlaceInfoAdapter extends BaseListAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        A015_Recs rec = (A015_Recs) list.get(position);
        Holder holder = new Holder();
        if (convertView == null) {
            convertView = toLayoutInflateView(parent, R.layout.item_list_place_info);
        }
        ButterKnife.bind(holder, convertView);
        // The record's picture path is appended to a fixed server prefix; a null path is appended
        // as the text null.
        ImageLoader.getInstance().displayImage("http://sports-venue.example" + rec.getF_GROUNDPICT(), holder.img, ImageLoaderTool.options);
        holder.name.setText(rec.getF_NAME());
        holder.t1.setText(rec.getF_ADDR());
        holder.t2.setText(rec.getF_CONTTEL());
        setDistance(holder.t6, rec.getFF_DISTANCE());
        convertView.setTag(rec);
        return convertView;
    }

    /**
     * Distance in km as the server gives it; blank shows nothing.
     */
    public static void setDistance(TextView t, String distance) {
        // isBlank treats null, empty and whitespace-only text alike, so all three show nothing;
        // "1.2" shows as 1.2km, with no parsing or rounding.
        t.setText(StringUtils.isBlank(distance) ? "" : distance + "km");
    }

    public class Holder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t6)
        TextView t6;
    }
}
