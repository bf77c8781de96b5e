/*
 * Fills the rows of a menu list whose items are plain Strings, taken from the list field inherited
 * from BaseListAdapter. getView inflates item_self_info_list1 when no view is recycled, binds a
 * fresh Holder to it through ButterKnife, and writes the string into t1. It then compares the
 * string with localized menu labels to pick the background of i1 and the visibility of the blank
 * view.
 */
package com.example.mark.inteligentsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;

/**
 * Project:  InteligentSport
 * The class Self info adapter 1 is used to show the entries of the personal menu.
 */
public class SelfInfoAdapter1 extends BaseListAdapter {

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
        // The position doubles as the row id, so ids follow list order rather than the entries
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new Holder is built and bound on every call, recycled view or not, so its fields
        // always point at the views of the convertView being returned.
        Holder holder = new Holder();
        String s = (String) list.get(position);
        final Context context = parent.getContext();

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_info_list1, null);
        }
        ButterKnife.bind(holder, convertView);

        holder.getT1().setText(s);
        // For info_set, and for any string that matches none of the labels below, the background
        // of i1 is left unchanged.
        if (!s.equals(context.getString(R.string.info_set))) {
            // Each label comes from context.getString, so matching follows the current locale's
            // strings; the info_device string gets the device icon here and also the spacer below.
            if (s.equals(context.getString(R.string.info_train))) {
                holder.getI1().setBackgroundResource(R.mipmap.bt_main_menu_coach22);
            } else if (s.equals(context.getString(R.string.info_activity))) {
                holder.getI1().setBackgroundResource(R.mipmap.bt_main_menu_activity22);
            } else if (s.equals(context.getString(R.string.info_coach))) {
                holder.getI1().setBackgroundResource(R.mipmap.bt_main_menu_body22);
            } else if (s.equals(context.getString(R.string.info_orders))) {
                holder.getI1().setBackgroundResource(R.mipmap.bt_main_menu_order22);
            } else if (s.equals(context.getString(R.string.info_device))) {
                holder.getI1().setBackgroundResource(R.mipmap.bt_main_menu_device22);
            } else if (s.equals(context.getString(R.string.info_cards))) {
                holder.getI1().setBackgroundResource(R.mipmap.bt_main_menu_vip22);
            } else if (s.equals(context.getString(R.string.info_setting))) {
                holder.getI1().setBackgroundResource(R.mipmap.icon_info_set);
            }
        }

        // Only the info_device row shows the blank view; every other row sets it GONE so that a
        // recycled row does not keep VISIBLE from an earlier device row.
        if (s.equals(context.getString(R.string.info_device))) {
            holder.getBlank().setVisibility(View.VISIBLE);
        } else {
            holder.getBlank().setVisibility(View.GONE);
        }
        return convertView;
    }

    public class Holder {
        @Bind(R.id.t1)
        TextView t1;

        @Bind(R.id.i1)
        ImageView i1;

        @Bind(R.id.blank)
        View blank;

        public View getBlank() {
            return blank;
        }

        public void setBlank(View blank) {
            this.blank = blank;
        }

        public TextView getT1() {
            return t1;
        }

        public void setT1(TextView t1) {
            this.t1 = t1;
        }

        public ImageView getI1() {
            return i1;
        }

        public void setI1(ImageView i1) {
            this.i1 = i1;
        }
    }
}
