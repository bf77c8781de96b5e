/*
 * Turns a list of teacher records into RecyclerView tiles, each showing a name and a picture
 * loaded from a remote URL. onCreateViewHolder inflates the tile layout, and the Holder
 * constructor binds the holder's fields through ButterKnife. onBindViewHolder reads the record at
 * the position from the inherited list and tags the clickable container with it. It attaches the
 * inherited click listener when one is set, so a listener set after binding only reaches rows
 * bound afterwards.
 */
package com.example.mark.inteligentsport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListRecycAdapter;
import com.example.mark.inteligentsport.http.bean.A05b_Rec;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.widget.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 教练头像列表
 */
public class CoachHeadAdapter extends BaseListRecycAdapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the parent does not resolve the layout_ attributes on
        // the item's root element.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_coach_image, null);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every element of the list must be an A05b_Rec.Teacher, or this cast throws
        // ClassCastException.
        final A05b_Rec.Teacher data = (A05b_Rec.Teacher) list.get(position);
        ((Holder) holder).getL1().setTag(data);
        ((Holder) holder).getL1().setClickable(true);
        // When no listener is set, a recycled container keeps whatever listener it was given
        // earlier.
        if (this.OnItemClick != null) {
            ((Holder) holder).getL1().setOnClickListener(this.OnItemClick);
        }
        ((Holder) holder).getLabel().setText(data.getF_NAME());
        ImageLoader.getInstance().displayImage("http://sports.example" + data.getF_TEACHERPICT(), ((Holder) holder).getImg(), ImageLoaderTool.options);

    }


    @Override
    public int getItemCount() {
        // The inherited list must not be null when the RecyclerView asks for the count.
        return list.size();
    }

    /**
     * The fields are package-private so the ViewBinder in this package can assign them directly.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.l1)
        LinearLayout l1;
        @Bind(R.id.img)
        CircleImageView img;
        @Bind(R.id.label)
        TextView label;

        public Holder(View view) {
            super(view);
            // Binding requires the inflated layout to contain views with ids l1, img and label.
            ButterKnife.bind(this, view);
        }

        public LinearLayout getL1() {
            return l1;
        }

        public void setL1(LinearLayout l1) {
            this.l1 = l1;
        }

        public CircleImageView getImg() {
            return img;
        }

        public void setImg(CircleImageView img) {
            this.img = img;
        }

        public TextView getLabel() {
            return label;
        }

        public void setLabel(TextView label) {
            this.label = label;
        }
    }
}
