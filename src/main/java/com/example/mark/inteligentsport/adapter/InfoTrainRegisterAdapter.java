/*
 * Turns A05e_Recs sign-up records into rows of item_list_info_train_register for a list view.
 * getView inflates a row or reuses one, binds a new Holder to it through ButterKnife, and writes
 * the record's name, sex, age, height, date, amount, time text and payment status into the eight
 * text views. The inherited list must hold only A05e_Recs, because each element is cast to that
 * type without a check. The payment status code from Constans picks both the status label and its
 * text color.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.bean.A05e_Recs;
import com.example.mark.inteligentsport.sys.Constans;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.utils.JavaUtils;

public class InfoTrainRegisterAdapter extends BaseListAdapter {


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
        // The row position is used as the item id, so an id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh Holder is made on every call. ButterKnife.bind then fills its fields from
        // whichever row view is in use, inflated or recycled.
        Holder holder = new Holder();
        A05e_Recs rec = (A05e_Recs) list.get(position);


        if (convertView == null) {
            // A new row is inflated only when the list has none to recycle. Otherwise the old row
            // is overwritten field by field below.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_info_train_register, null);
        }



        // The row's tag holds the record itself, so code that has only the view can get the record
        // back from it.
        convertView.setTag(rec);

        ButterKnife.bind(holder, convertView);

        holder.getT1().setText(rec.getF_JOIN_NAME());


        // The default label stays unless the sex field equals one of the two Constans codes. The
        // constant is the receiver in each equals call, so a null sex falls through to the
        // default.
        String sex = "未填";

        if (Constans.SEXFEMALE.equals(rec.getF_JOIN_SEX()))
            sex = "女";
        else if (Constans.SEXMALE.equals(rec.getF_JOIN_SEX()))
            sex = "男";

        holder.getT2().setText(sex);

        holder.getT3().setText(rec.getF_JOIN_AGE());
        // Height and amount both go through JavaUtils.getFormatDouble with 2 as the digits
        // argument, then get a metre or yuan suffix.
        holder.getT4().setText(JavaUtils.getFormatDouble(rec.getF_JOIN_HIGH(), 2) + "m");
        holder.getT5().setText(Date.getFormatTime(Date.TYPE.T4,rec.getF_JOIN_DATE()));
        holder.getT6().setText(JavaUtils.getFormatDouble(rec.getF_PAY_AMT(),2)+"元");
        holder.getT8().setText(rec.getFF_TMSHOW());

        String paystatus = "";
        // -1 means no color was picked. Each branch below replaces it with a color resource id.
        int textcolor = -1;


         // Codes 1, 2, 3, 6 and 7 all count as paid. The constant is the receiver in each equals
         // call, so a null status reaches the next branch without throwing.
         if (Constans.TRAINPAYED.equals(rec.getFF_PAYSTATUS()) ||
                 Constans.TRAINENTERED.equals(rec.getFF_PAYSTATUS()) ||
                 Constans.TRAINCOMPLETED.equals(rec.getFF_PAYSTATUS()) ||
                 Constans.TRAINEXCHANGED.equals(rec.getFF_PAYSTATUS()) ||
                 Constans.TRAINCOMPLEMENTED.equals(rec.getFF_PAYSTATUS())) {
            paystatus = "已付款";
            textcolor = R.color.list_head_blue;
        }else if (rec.getFF_PAYSTATUS() == null || Constans.TRAINUNPAYED.equals(rec.getFF_PAYSTATUS())){
            paystatus = "未付款";
            textcolor = R.color.bt_orange;
        }else if (Constans.TRAINTIMEOUT.equals(rec.getFF_PAYSTATUS())){
             paystatus = "付款超时";
             textcolor = R.color.black;
         }else if (Constans.TRAINCANCELED.equals(rec.getFF_PAYSTATUS())){
             // 4、已取消
             paystatus = "已取消";
             textcolor = R.color.black;
        }else if (Constans.TRAINBACK.equals(rec.getFF_PAYSTATUS())){
             // 5、已退单
             paystatus = "已退单";
             textcolor = R.color.black;

         } else{
             // 异常
             paystatus = "异常";
             textcolor = R.color.black;
         }


        holder.getT7().setText(paystatus);

         // textcolor is a resource id, so it is turned into a color through the row's Resources.
         // The color is set on every call because a recycled row would otherwise keep the color of
         // its previous record.
         if (textcolor != -1){
             holder.getT7().setTextColor(convertView.getContext().getResources().getColor(textcolor));
         }

        return convertView;
    }

    public class Holder {

        public TextView getT8() {
            return t8;
        }

        public void setT8(TextView t8) {
            this.t8 = t8;
        }

        public TextView getT6() {
            return t6;
        }

        public void setT6(TextView t6) {
            this.t6 = t6;
        }

        public TextView getT5() {
            return t5;
        }

        public void setT5(TextView t5) {
            this.t5 = t5;
        }

        public TextView getT7() {
            return t7;
        }

        public void setT7(TextView t7) {
            this.t7 = t7;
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

        /**
         * Each field maps to the id of the same name in the row layout. The binder requires all
         * eight, so a layout without one of them cannot be bound.
         */
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.t4)
        TextView t4;
        @Bind(R.id.t5)
        TextView t5;
        @Bind(R.id.t6)
        TextView t6;
        @Bind(R.id.t7)
        TextView t7;
        @Bind(R.id.t8)
        TextView t8;
    }

}
