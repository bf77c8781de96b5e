/*
 * Renders the key/value rows of a personal information list, where each list item is a
 * SelfInfoActivity.AdapterObject. getView inflates item_self_info_list2 when needed, binds a new
 * Holder, writes the key into t1 and a formatted value into t2. Rows whose key is the info_head
 * label show the avatar image in head instead of t2. Keys are compared with localized labels from
 * the parent's context, and the matching label decides the value's unit, the gender text, the date
 * format and whether the blank spacer shows.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.trinea.android.common.util.StringUtils;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.sys.Constans;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.widget.activity.SelfInfoActivity;
import com.example.mark.inteligentsport.widget.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Project:  InteligentSport
 * The class Self info adapter 2 is used to show the key/value rows of the personal information.
 */
public class SelfInfoAdapter2 extends BaseListAdapter {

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
        String s = null;
        // A new Holder is created and bound on every call, so its fields always refer to the
        // returned view, even a recycled one.
        Holder holder = new Holder();
        SelfInfoActivity.AdapterObject obj = (SelfInfoActivity.AdapterObject) list.get(position);//取出组装的内容

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_info_list2, null);
        }
        ButterKnife.bind(holder, convertView);

        holder.getT1().setText(obj.getKey());//设置标题
        // StringUtils.isBlank treats null, empty and whitespace-only values alike; such values
        // skip all formatting and are passed to t2 as they are.
        if (!StringUtils.isBlank(obj.getValue())) {//内容不为空
            if (obj.getKey().equals(parent.getContext().getString(R.string.info_height))) {
                // Height and weight get a unit suffix; for example, a value of 175 under the
                // info_height key becomes "175 cm".
                s = obj.getValue() + " cm";
            } else if (obj.getKey().equals(parent.getContext().getString(R.string.info_weight))) {
                s = obj.getValue() + " kg";
            } else if (obj.getKey().equals(parent.getContext().getString(R.string.info_gender))) {
                // Gender values are compared with Constans.SEXMALE and Constans.SEXFEMALE and
                // shown as 男 or 女; a value equal to neither leaves s null, so t2 shows no text.
                if (obj.getValue().equals(Constans.SEXMALE)) {
                    s = "男";
                } else if (obj.getValue().equals(Constans.SEXFEMALE)) {
                    s = "女";
                }
            } else if (obj.getKey().equals(parent.getContext().getString(R.string.info_birth))) {
                // Birth values are reformatted by Date.getFormatTime with pattern T4.
                s = Date.getFormatTime(Date.TYPE.T4, obj.getValue());
            } else {
                s = obj.getValue();
            }
        } else {
            s = obj.getValue();
        }

        holder.getT2().setText(s);
        // For the avatar row the value is a path that is appended to a fixed server address and
        // loaded asynchronously into head with ImageLoaderTool.headOptions, and t2 is hidden.
        // Every other row reverses both visibilities, which resets views reused from an avatar
        // row.
        if (obj.getKey().equals(parent.getContext().getString(R.string.info_head))) {//头像
            holder.getHead().setVisibility(View.VISIBLE);
            holder.getT2().setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage("http://sportscenter.example" + obj.getValue(), holder.getHead(), ImageLoaderTool.headOptions);
        } else {
            holder.getHead().setVisibility(View.GONE);
            holder.getT2().setVisibility(View.VISIBLE);
        }

        // Only the info_password row shows the blank view; all others set it GONE so that recycled
        // rows do not keep it.
        if (parent.getContext().getString(R.string.info_password).equals(obj.getKey())) {//密码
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
