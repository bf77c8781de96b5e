/*
 * Lists order lines for confirmation, each showing a time range, F_GROUNDID, a count and a price
 * total, and marks one row as picked. getView reads an Info from the inherited list and binds a
 * fresh Holder to the row view through ButterKnife. It then fills the four text views, tags the
 * row with its Info, and shows the pick icon only when the position equals the inherited type
 * field. Info is a plain data bean, and Holder holds the bound views.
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

import java.math.BigDecimal;

public class OrderInfoListAdapter extends BaseListAdapter
{

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Info info = (Info) list.get(position);
        // A Holder is made and bound on every call, reused view or not, because the tag slot
        // carries the Info rather than a holder.
        Holder holder = new Holder();
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_confirm_list_item, null);
        }
        ButterKnife.bind(holder, convertView);
        // F_PERIOD must be at least 9 characters long. Characters 0-1 and 2-3 give the start as
        // HH:MM and character 4 is skipped. Characters 5-6 and 7-8 give the end on a second line,
        // so "0800-0930" shows as "08:00\n09:30". A shorter or null value throws.
        holder.getT1().setText(info.getF_PERIOD().substring(0, 2) + ":" + info.getF_PERIOD().subSequence(2, 4) + "\n" +
                info.getF_PERIOD().substring(5, 7)+":"+info.getF_PERIOD().subSequence(7, 9));

        holder.getT2().setText(info.getF_GROUNDID());
        // Concatenating with "" makes setText receive a String, because an int alone would be
        // taken as a string resource id.
        holder.getT3().setText("" + info.num);
        // The product num × F_PRICE is rounded half up to two places and then turned back into a
        // double, so trailing zeros drop. For example, 2 × 12.5 becomes 25.00 and then displays as
        // "25.0".
        double df = new BigDecimal(info.num * info.getF_PRICE()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入保留2位小数
        holder.getT4().setText("" + df);
        // The row's Info is stored as its tag so the item can be read back from the view itself.
        convertView.setTag(info);
        //是否是选中状态
        if (position == type)
        {
            // type is inherited from BaseListAdapter and compared as a position. Both branches set
            // visibility because a reused row may still show the icon from another position.
            holder.getPick().setVisibility(View.VISIBLE);
        } else
        {
            holder.getPick().setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Row data for one order line. num (0 until set) is multiplied by F_PRICE in getView, and
     * F_PERIOD is the packed time range split there. getView never reads sum or qrcode.
     */
    public static class Info
    {
        String qrcode;

        public String getQrcode()
        {
            return qrcode;
        }

        public void setQrcode(String qrcode)
        {
            this.qrcode = qrcode;
        }

        int num = 0;
        String F_PERIOD;
        double F_PRICE;
        String F_GROUNDID;
        float sum = 0;

        public int getNum()
        {
            return num;
        }

        public void setNum(int num)
        {
            this.num = num;
        }

        public String getF_PERIOD()
        {
            return F_PERIOD;
        }

        public void setF_PERIOD(String f_PERIOD)
        {
            F_PERIOD = f_PERIOD;
        }

        public double getF_PRICE()
        {
            return F_PRICE;
        }

        public void setF_PRICE(double f_PRICE)
        {
            F_PRICE = f_PRICE;
        }

        public String getF_GROUNDID()
        {
            return F_GROUNDID;
        }

        public void setF_GROUNDID(String f_GROUNDID)
        {
            F_GROUNDID = f_GROUNDID;
        }

        public float getSum()
        {
            return sum;
        }

        public void setSum(float sum)
        {
            this.sum = sum;
        }
    }

    /**
     * The fields stay package-visible so the view binder in this package can assign them directly;
     * getView reaches them through the getters.
     */
    public class Holder
    {
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.t4)
        TextView t4;
        @Bind(R.id.pick)
        ImageView pick;

        public ImageView getPick()
        {
            return pick;
        }

        public void setPick(ImageView pick)
        {
            this.pick = pick;
        }

        public TextView getT1()
        {
            return t1;
        }

        public void setT1(TextView t1)
        {
            this.t1 = t1;
        }


        public TextView getT3()
        {
            return t3;
        }

        public void setT3(TextView t3)
        {
            this.t3 = t3;
        }


        public TextView getT2()
        {
            return t2;
        }

        public void setT2(TextView t2)
        {
            this.t2 = t2;
        }

        public TextView getT4()
        {
            return t4;
        }

        public void setT4(TextView t4)
        {
            this.t4 = t4;
        }

    }
}
