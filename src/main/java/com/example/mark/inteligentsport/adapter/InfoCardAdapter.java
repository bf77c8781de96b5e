/*
 * Renders membership card records as list rows in one of two forms. The short form shows only a
 * media name. The full form shows name, card number, balance, expiry date and a status tag.
 * getView reuses or inflates the row, binds a fresh Holder to it on each call, tags the row with
 * its record and then sets all five text views. Because every text is rewritten and both
 * containers' visibility is set in each branch, a recycled row keeps no stale content.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.bean.A00b_Recs;
import com.example.mark.inteligentsport.sys.Constans;
import com.example.mark.inteligentsport.sys.Date;

import org.apache.commons.lang.StringUtils;

public class InfoCardAdapter extends BaseListAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        A00b_Recs data = (A00b_Recs) list.get(position);
        String name = "";
        String expireDate = "";
        String balance = "";
        String cardNo = "";
        String status = "";
        // A new Holder is bound on every call because the row's tag holds the data record, not a
        // holder.
        Holder mholder = new Holder();
        if (convertView == null) {
            convertView = toLayoutInflateView(parent, R.layout.item_list_info_card);
        }
        ButterKnife.bind(mholder, convertView);
        // The tag carries the record, so code handling the row can read back which card it shows.
        convertView.setTag(data);
        cardNo = data.getF_HWCARD();
        // A null FF_CLASS selects the short form. Its name comes from FF_MEDIA, and balance,
        // expiry and status stay empty strings.
        if (data.getFF_CLASS() == null) {
            name = data.getFF_MEDIA();
            // l2 is hidden explicitly because a recycled row may come from the full form with it
            // visible.
            mholder.getL1().setVisibility(View.VISIBLE);
            mholder.getL2().setVisibility(View.GONE);
        } else {
            name = data.getFF_NAME();
            balance = data.getFF_SHOW();
            expireDate = Date.getFormatTime(Date.TYPE.T4, data.getF_EXPIREDATE());
            // F_CARDSTATUS must be non-null here or equals throws. A status that matches none of
            // the three constants leaves the tag empty.
            if (data.getF_CARDSTATUS().equals(Constans.Card.STATUSFROZEN)) {
                status = "（已冻结）";
            } else if (data.getF_CARDSTATUS().equals(Constans.Card.STATUSNOACTIVIATED)) {
                status = "（未激活）";
            } else if (data.getF_CARDSTATUS().equals(Constans.Card.STATUSREPORTED)) {
                status = "（已挂失）";
            }
            // Red is set only in the full form. The short form's t6 text is empty, so its color
            // does not show.
            mholder.getT6().setTextColor(parent.getResources().getColor(R.color.red));

            //如果是虚拟卡
            if (StringUtils.isBlank(data.getFF_MEDIA())) {
                // Five leading spaces indent the text, so a name "Gym" becomes "     Gym". A null
                // name becomes "     null".
                name = "     " + name;
                cardNo = "     " + cardNo;
            }

            mholder.getL1().setVisibility(View.VISIBLE);
            // Both containers are made visible again because a recycled row may have come from the
            // short form with l2 gone.
            mholder.getL2().setVisibility(View.VISIBLE);
        }

        // The orange name color is set on every call, whichever form the row takes.
        mholder.getT1().setTextColor(parent.getResources().getColor(R.color.bt_orange));
        mholder.getT1().setText(name);
        mholder.getT2().setText(cardNo);
        mholder.getT3().setText(balance);
        mholder.getT4().setText(expireDate);
        mholder.getT6().setText(status);

        return convertView;
    }


    /**
     * A plain holder whose package-private fields the ViewBinder assigns. It is not kept on the
     * row between calls.
     */
    public class Holder {
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.t4)
        TextView t4;
        @Bind(R.id.t6)
        TextView t6;
        @Bind(R.id.l1)
        LinearLayout l1;
        @Bind(R.id.l2)
        LinearLayout l2;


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

        public TextView getT6() {
            return t6;
        }

        public void setT6(TextView t6) {
            this.t6 = t6;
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
    }
}
