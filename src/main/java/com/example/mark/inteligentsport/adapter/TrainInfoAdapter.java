/*
 * Displays a list of training records, each an A05a_Recs. getView inflates
 * item_list_train_universe when no view is recycled, binds a new Holder and starts the cover image
 * load. It builds display strings from the record's fields, and each string stays empty when its
 * field is null. It then uses the inherited type value to hide or show the date line and the
 * location icon, writes the strings into t1 to t5, and tags the row with its record.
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
import com.example.mark.inteligentsport.http.bean.A05a_Recs;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.commons.lang.StringUtils;

/**
 * Project:  InteligentSport
 * The class Train info adapter is used to show the list of trainings.
 */
public class TrainInfoAdapter extends BaseListAdapter {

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
        A05a_Recs rec = (A05a_Recs) list.get(position);
        Holder holder = new Holder();
        // Every text starts as an empty string, so a missing field clears the matching TextView
        // instead of leaving text from a recycled row.
        String address = "";
        String linkman = "";
        String phone = "";
        String gymName = "";
        String startDate = "";
        String endDate = "";
        String date = "";

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_train_universe, null);
        }
        ButterKnife.bind(holder, convertView);
        // The cover path from getF_TRAINPICT is appended to a fixed server address and loaded
        // asynchronously into img with ImageLoaderTool.options.
        ImageLoader.getInstance().displayImage("http://sportscenter.example" + rec.getF_TRAINPICT(), holder.getImg(), ImageLoaderTool.options);

        holder.getName().setText(rec.getF_TRAINNAME());//培训对象名称
        // The distance text for t6 is delegated to PlaceInfoAdapter.setDistance with the record's
        // FF_DISTANCE value.
        PlaceInfoAdapter.setDistance(holder.getT6(), rec.getFF_DISTANCE());//设置距离
        // Address, contact and phone get a label prefix only when they are present; the gym name
        // is used without one.
        if (rec.getF_TRAIN_PLACE() != null) {//地址
            address = "地址:" + rec.getF_TRAIN_PLACE();
        }

        if (rec.getF_LINKMAN() != null) {//培训联系人
            linkman = "联系人:" + rec.getF_LINKMAN();
        }

        if (rec.getF_TELEPHONE() != null) {//联系电话
            phone = "电话:" + rec.getF_TELEPHONE();
        }

        if (rec.getFF_GYMNAME() != null) {//场馆名称
            gymName = rec.getFF_GYMNAME();
        }

        // Both dates go through Date.getFormatTime with pattern T4, and only when they are not
        // null.
        if (rec.getF_STARTDATE() != null) {//开始日期
            startDate = Date.getFormatTime(Date.TYPE.T4, rec.getF_STARTDATE());
        }

        if (rec.getF_ENDDATE() != null) {//结束日期
            endDate = Date.getFormatTime(Date.TYPE.T4, rec.getF_ENDDATE());
        }

        //下面是处理器需要显示的内容
        if (!StringUtils.isBlank(startDate)) {//非空，为空返回真
            // The date line has three cases: with no start date it stays empty even if an end date
            // exists, a start date alone is shown by itself, and both dates give start, 至, end;
            // for example, start S and end E yield "S至E".
            if (StringUtils.isBlank(endDate)) {//为空，否则非空
                date = startDate;
            } else {
                date = startDate + "至" + endDate;
            }
        }

        //处理视图
        if (type == 1) {
            //过程日期和定位隐藏
            holder.getT2().setVisibility(View.GONE);
            holder.getLoc().setVisibility(View.GONE);
        } else {
            // Any type other than 1 shows the date line and the location icon again; both branches
            // set visibility, so a recycled row does not keep the other mode's state.
            holder.getT2().setVisibility(View.VISIBLE);
            holder.getLoc().setVisibility(View.VISIBLE);
        }

        holder.getT1().setText(gymName);//场馆名称
        holder.getT2().setText(date);//培训过程日期
        holder.getT3().setText(address);//培训地址
        holder.getT4().setText(phone);//培训电话
        holder.getT5().setText(linkman);//培训联系人

        // The record itself becomes the row's tag, so code that receives the row view can get the
        // A05a_Recs back with getTag.
        convertView.setTag(rec);
        return convertView;
    }

    /**
     * Its fields are package-visible so that TrainInfoAdapter$Holder$$ViewBinder can assign them
     * directly; getView reads them through the getters.
     */
    public class Holder {

        @Bind(R.id.name)
        TextView name;//培训对象名称

        @Bind(R.id.t1)
        TextView t1;//场馆名称

        @Bind(R.id.t2)
        TextView t2;//培训过程日期

        @Bind(R.id.t3)
        TextView t3;//培训地址

        @Bind(R.id.t4)
        TextView t4;//培训联系电话

        @Bind(R.id.t5)
        TextView t5;//培训联系人

        @Bind(R.id.img)
        ImageView img;//培训对象封面

        @Bind(R.id.t6)
        TextView t6;//培训对象距离

        @Bind(R.id.loc)
        ImageView loc;//定位

        public TextView getName() {
            return name;
        }

        public void setName(TextView name) {
            this.name = name;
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

        public TextView getT3() {
            return t3;
        }

        public void setT3(TextView t3) {
            this.t3 = t3;
        }

        public TextView getT4() {
            return t4;
        }

        public void setT4(TextView t4) {
            this.t4 = t4;
        }

        public ImageView getImg() {
            return img;
        }

        public void setImg(ImageView img) {
            this.img = img;
        }

        public TextView getT5() {
            return t5;
        }

        public void setT5(TextView t5) {
            this.t5 = t5;
        }

        public TextView getT6() {
            return t6;
        }

        public void setT6(TextView t6) {
            this.t6 = t6;
        }

        public ImageView getLoc() {
            return loc;
        }

        public void setLoc(ImageView loc) {
            this.loc = loc;
        }
    }
}
