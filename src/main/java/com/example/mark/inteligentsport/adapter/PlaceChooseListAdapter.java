/*
 * Shows one day's time slots, each with a check box. getView fills period, product name and price
 * from the record, sets the box from num and tags the box with its record. The adapter itself is
 * the box's listener: onCheckedChanged reads the record back from the tag, updates num and sum in
 * place and has the screen recount its total.
 */
package com.example.mark.inteligentsport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.bean.A031_Recs;
import com.example.mark.inteligentsport.widget.activity.PlaceChooseActivity;

/**
 * One day's slots (A031_Recs) of the list mode; a slot's check box sets its num (0/1) and sum and
 * updates the screen's total.
 */
public class PlaceChooseListAdapter extends BaseListAdapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be a PlaceChooseActivity, since onCheckedChanged casts it to one to call toSum.
     */
    private Context context;

    public PlaceChooseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        A031_Recs rec = (A031_Recs) list.get(position);
        if (convertView == null) {
            convertView = toLayoutInflateView(parent, R.layout.item_place_choose_list);
        }
        Holder holder = new Holder();
        ButterKnife.bind(holder, convertView);
        holder.t1.setText(rec.getF_PERIOD());
        holder.t2.setText(rec.getF_PRODUCTNAME());
        // The price is shown followed by a currency unit suffix.
        holder.t3.setText(rec.getF_PRICE() + "元");
        // The listener is removed before setChecked so that restoring a recycled box's state does
        // not fire onCheckedChanged with the previous row's tag and change that record.
        holder.c1.setOnCheckedChangeListener(null);
        holder.c1.setChecked(rec.num > 0);
        // The tag is set before the listener is added back, so any later change reads this row's
        // record.
        holder.c1.setTag(rec);
        holder.c1.setOnCheckedChangeListener(this);
        return convertView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        A031_Recs rec = (A031_Recs) buttonView.getTag();
        rec.num = isChecked ? 1 : 0;
        // num is only 0 or 1, so sum is either the price or 0: a price of 50 checked gives sum 50,
        // unchecked gives 0.
        rec.sum = rec.getF_PRICE() * rec.num;
        ((PlaceChooseActivity) context).toSum();
    }

    static class Holder {
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.c1)
        CheckBox c1;
    }
}
