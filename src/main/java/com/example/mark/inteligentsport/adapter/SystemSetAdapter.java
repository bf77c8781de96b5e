/*
 * Shows a list of system setting entries, each a String, reusing the item_self_info_list2 row
 * layout. getView inflates that layout when nothing is recycled and binds a new Holder. It puts
 * the string in t1 and hides t2, head and blank, so only the title and i1 remain. The string is
 * also stored as the row's tag, so code holding the row view can read its entry back with getTag.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.widget.view.CircleImageView;

/**
 * Project:  InteligentSport
 * The class System set adapter is used to show the entries of the system settings.
 */
public class SystemSetAdapter extends BaseListAdapter {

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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires every list item to be a String; any other type throws
        // ClassCastException.
        String s = (String) list.get(position);
        Holder holder = new Holder();

        if (convertView == null) {
            // This layout is shared with SelfInfoAdapter2, and ButterKnife.bind needs all five of
            // its ids, which is why the Holder declares fields that this adapter only hides.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_info_list2, null);
        }
        ButterKnife.bind(holder, convertView);

        holder.getT1().setText(s);
        // The three hides run on every call, not only after inflation, so a recycled view shows
        // nothing left in those views.
        holder.getT2().setVisibility(View.GONE);
        holder.getHead().setVisibility(View.GONE);
        holder.getBlank().setVisibility(View.GONE);
        convertView.setTag(s);
        return convertView;
    }

    public class Holder {
        @Bind(R.id.t1)
        TextView t1;

        @Bind(R.id.i1)
        ImageView i1;

        @Bind(R.id.t2)
        TextView t2;

        @Bind(R.id.head)
        CircleImageView head;//头像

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

        public TextView getT2() {
            return t2;
        }

        public void setT2(TextView t2) {
            this.t2 = t2;
        }

        public CircleImageView getHead() {
            return head;
        }

        public void setHead(CircleImageView head) {
            this.head = head;
        }
    }
}
