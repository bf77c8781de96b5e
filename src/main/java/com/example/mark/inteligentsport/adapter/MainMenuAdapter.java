/*
 * Shows places two to a row. Each list element is a Data pair of A018_Recs, and getView fills the
 * left and right halves of an item_list_main_menu_hot row with each record's picture and name.
 * Each half carries its record as a tag and uses this adapter as its click listener. onClick reads
 * the tag and opens PlaceInfoActivity through the BaseFragment, passing the record as JSON.
 * setBaseFragment must be called before any half that holds a record is clicked.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseFragment;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.bean.A018_Recs;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.example.mark.inteligentsport.widget.activity.PlaceInfoActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MainMenuAdapter extends BaseListAdapter implements View.OnClickListener {

    public BaseFragment getBaseFragment() {
        return baseFragment;
    }

    public void setBaseFragment(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Read by onClick. If it is still null when a half with a record is clicked, the toActivity
     * call throws.
     */
    BaseFragment baseFragment;

    public View getTopView() {
        return topView;
    }

    public void setTopView(View topView) {
        this.topView = topView;
    }

    View topView;
    public MainMenuAdapter(View topView){
        this.topView = topView;

    }
    /**
     * One row's pair of records. Either side may be null: a pair with only left set shows the left
     * half and leaves the right half blank.
     */
    public static class Data{

        public A018_Recs getLeft() {
            return left;
        }

        public void setLeft(A018_Recs left) {
            this.left = left;
        }

        public A018_Recs getRight() {
            return right;
        }

        public void setRight(A018_Recs right) {
            this.right = right;
        }

        A018_Recs left = null;

        A018_Recs right = null;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Elements must be Data, because each one is cast without a check.
        Data data = (Data) list.get(position);

        Holder holder = new Holder();

        A018_Recs left = data.getLeft();
        A018_Recs right = data.getRight();

        SystemDebug.d("position:" + position);

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_main_menu_hot, null);
        }

        ButterKnife.bind(holder, convertView);

        // Tags are set even when a side is null. This clears any record left from an earlier use
        // of a recycled row, so onClick then finds null and does nothing.
        holder.getL1().setTag(left);
        holder.getL2().setTag(right);
        holder.getL1().setOnClickListener(this);
        holder.getL2().setOnClickListener(this);


        if (left != null) {
            // recycled rows may have been hidden before
            holder.getL1().setVisibility(View.VISIBLE);
            // The picture path is appended to a fixed host prefix. ImageLoader loads it in the
            // background into img1, using the shared ImageLoaderTool.options.
            ImageLoader.getInstance()
                    .displayImage("http://sport.example" + left.getF_GROUNDPICT(), holder.getImg1(),
                            ImageLoaderTool.options);
            holder.getT1().setText(left.getF_NAME());
        } else {
            // INVISIBLE rather than GONE keeps the empty half's space in the row layout.
            holder.getL1().setVisibility(View.INVISIBLE);
        }
        if (right != null) {
            holder.getL2().setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                    .displayImage("http://sport.example" + right.getF_GROUNDPICT(), holder.getImg2(),
                            ImageLoaderTool.options);
            holder.getT2().setText(right.getF_NAME());
        } else {
            holder.getL2().setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Both halves share this one listener, so the tag set in getView is the only thing that
        // tells them apart.
        A018_Recs rec = (A018_Recs) view.getTag();

        if (rec != null){
            // The record is serialized with fastjson and passed along with the title string
            // resource. How it reaches PlaceInfoActivity is up to BaseFragment.toActivity.
            baseFragment.toActivity(R.string.place_activity_info_title, PlaceInfoActivity.class,
                    JSONObject.toJSONString(rec));
        }
    }

    public class Holder {

        @Bind(R.id.img1)
        ImageView img1;
        @Bind(R.id.img2)
        ImageView img2;
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;

        public ImageView getImg1() {
            return img1;
        }

        public void setImg1(ImageView img1) {
            this.img1 = img1;
        }

        public ImageView getImg2() {
            return img2;
        }

        public void setImg2(ImageView img2) {
            this.img2 = img2;
        }


        public TextView getT1() {
            return t1;
        }

        public void setT1(TextView t1) {
            this.t1 = t1;
        }

        public TextView getT2() {
            return t2;
        }

        public void setT2(TextView t2) {
            this.t2 = t2;
        }

        public LinearLayout getL1() {
            return l1;
        }

        public void setL1(LinearLayout l1) {
            this.l1 = l1;
        }

        public LinearLayout getL2() {
            return l2;
        }

        public void setL2(LinearLayout l2) {
            this.l2 = l2;
        }

        /**
         * The containers are bound to the l1 and l2 ids. getView hides them, tags them and sets
         * their click listener, so both halves react to clicks.
         */
        @Bind(R.id.l1)
        LinearLayout l1;
        @Bind(R.id.l2)
        LinearLayout l2;
    }

}
