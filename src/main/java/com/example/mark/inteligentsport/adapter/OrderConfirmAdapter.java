/*
 * Lists the picked slots for confirmation, reusing OrderInfoListAdapter's row holder with the
 * item_order_confirm_list_item layout. Each row shows period, ground id, count and amount, with
 * the pick view hidden.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.http.bean.A031_Recs;

import java.math.BigDecimal;

/**
 * The chosen slots (A031_Recs, F_PERIOD already "HH:MM\nHH:MM") in the rows of OrderInfoListAdapter.
 */
public class OrderConfirmAdapter extends OrderInfoListAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        A031_Recs rec = (A031_Recs) list.get(position);
        if (convertView == null) {
            convertView = toLayoutInflateView(parent, R.layout.item_order_confirm_list_item);
        }
        Holder holder = new Holder();
        ButterKnife.bind(holder, convertView);
        holder.getT1().setText(rec.getF_PERIOD());
        holder.getT2().setText(rec.getF_GROUNDID());
        holder.getT3().setText("" + rec.num);
        // The amount is rounded half up to two places and turned back into a double, so 7.125
        // shows as 7.13 and 12.5 shows as 12.5, not 12.50.
        holder.getT4().setText("" + new BigDecimal(rec.sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        // INVISIBLE hides the pick view but keeps its space in the layout.
        holder.getPick().setVisibility(View.INVISIBLE);
        return convertView;
    }
}
