/*
 * Shows order records, one A032_Recs per row, with FF_GYMNAME, FF_SPTNAME, the trace number,
 * amount, dates, a status label and an action button. getItemViewType, which the list uses to pick
 * recyclable views, compares the entry date with the inherited SYSTIME. From that it yields one of
 * two view types and records on the record whether it may be deleted. getView binds a fresh Holder
 * to the row, formats dates through Date.getFormatTime and maps FF_STATUS codes to labels. The
 * record is tagged on the row view.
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
import com.example.mark.inteligentsport.http.bean.A032_Recs;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.utils.SystemDebug;

import java.math.BigDecimal;

public class OrderListAdapter extends BaseListAdapter
{
    //列表类型组
    private static final int TYPECOUNT = 2;
    /**
     * NONE and MENUDELETE are the only view types returned. getViewTypeCount reports TYPECOUNT
     * (2), so every type must stay within 0 and 1.
     */
    public static final int NONE = 0;
    public static final int MENUDELETE = 1;
    /**
     * ORDERLISTONE is an alias for MENUDELETE, the type given to deletable rows.
     */
    public static final int ORDERLISTONE = MENUDELETE;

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
    public int getItemViewType(int position)
    {
        int type = NONE;
        Boolean isCanDelete = false;
        A032_Recs rec = (A032_Recs) list.get(position);
        // end stays -1 when the date fails to parse, and such a row is not deletable.
        long end = -1;
        // SYSTIME is inherited. While it is 0, no row is deletable and every row gets type NONE.
        if (SYSTIME != 0)
        {
            try
            {
                // FF_ENTDT is parsed with the pattern yyyyMMddHHmmss into milliseconds; any
                // exception is only logged.
                end = Date.getFormatMils(rec.getFF_ENTDT(), "yyyyMMddHHmmss");
            } catch (Exception e)
            {
                SystemDebug.d("rec.getFF_ENTDT()" + rec.getFF_ENTDT());
            }
            // A row becomes deletable once more than 86,400,000 ms (24 h) have passed since entry.
            // At 25 h after end it is MENUDELETE, but at exactly 24 h it is still NONE.
            if (end != -1 && SYSTIME - end > 24 * 60 * 60 * 1000)
            {
                type = ORDERLISTONE;
                isCanDelete = true;//可以删除
            }
        }
        // The result is written onto the record as a side effect, so isCanDelete holds whatever
        // the last getItemViewType call for that record decided.
        rec.setIsCanDelete(isCanDelete);

        return type;
    }


    @Override
    public int getViewTypeCount()
    {
        return TYPECOUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder = new Holder();
        A032_Recs rec = (A032_Recs) list.get(position);
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_order, null);
        }
        // A Holder is bound on every call because the tag carries the record, not a holder.
        ButterKnife.bind(holder, convertView);
        holder.getT1().setText(rec.getFF_GYMNAME());
        holder.getT2().setText(rec.getFF_SPTNAME());
        holder.getT3().setText("编号:" + rec.getF_ORDERTRACE());
        // Date.getFormatTime may return null. In that case t5 is left as it was, so a reused row
        // keeps its earlier text.
        String enterTime = Date.getFormatTime(Date.TYPE.T6, rec.getFF_ENTDT());
        if (enterTime != null)
        {
            holder.getT5().setText("消费日期:" + enterTime);

        }
        // FF_AMT is rounded half up to two places and then converted to float, so 12.5 shows as
        // "12.5元" rather than "12.50元".
        float num = new BigDecimal(rec.getFF_AMT()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        holder.getT4().setText(num + "元");// TODO: 转成doubel 还是float？？
        String orderTime = Date.getFormatTime(Date.TYPE.T6, rec.getFF_REGDT());
        if (orderTime != null)
        {
            // As with t5, t7 is only written when the formatted time is not null.
            holder.getT7().setText("下单时间:" + orderTime);
        }
        //0-未付款 1-已付款 2-已入场 3-已完成 4-已取消 5-已退单 T-等待入场 V-超时 7-已补单

        if ("0".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("未付款");
        } else if ("1".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("已付款");
        } else if ("2".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("已入场");
        } else if ("3".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("已完成");
        } else if ("4".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("已取消");
        } else if ("5".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("已退单");
        } else if ("V".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("已超时");
        } else if ("T".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("等待入场");
        } else if ("7".equals(rec.getFF_STATUS()))
        {
            holder.getT6().setText("已补单");
        } else
        {
            // This branch is reached for a null FF_STATUS (equals is called on the literal) and
            // for any code other than 0-5, 7, T and V.
            holder.getT6().setText("异常");
        }
        if ("0".equals(rec.getFF_STATUS()))
        {
            // Only status 0 gets the orange 付款 button, and every other status, unknown ones
            // included, gets 查看 on blue. Both branches set visibility and background because the
            // row view may be reused.
            holder.getT8().setVisibility(View.VISIBLE);
            holder.getT8().setText("付款");
            holder.getT8().setBackgroundResource(R.color.bt_orange);
        } else
        {
            holder.getT8().setVisibility(View.VISIBLE);
            holder.getT8().setText("查看");
            holder.getT8().setBackgroundResource(R.color.list_head_blue);

        }

        // The record is stored as the row's tag so it can be read back from the view.
        convertView.setTag(rec);
        return convertView;
    }

    /**
     * The fields stay package-visible so the view binder in this package can assign them; getView
     * reads them through the getters.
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

        @Bind(R.id.t5)
        TextView t5;

        @Bind(R.id.t6)
        TextView t6;

        @Bind(R.id.t7)
        TextView t7;

        @Bind(R.id.t8)
        TextView t8;

        public TextView getT1()
        {
            return t1;
        }

        public void setT1(TextView t1)
        {
            this.t1 = t1;
        }

        public TextView getT2()
        {
            return t2;
        }

        public void setT2(TextView t2)
        {
            this.t2 = t2;
        }

        public TextView getT3()
        {
            return t3;
        }

        public void setT3(TextView t3)
        {
            this.t3 = t3;
        }

        public TextView getT4()
        {
            return t4;
        }

        public void setT4(TextView t4)
        {
            this.t4 = t4;
        }

        public TextView getT5()
        {
            return t5;
        }

        public void setT5(TextView t5)
        {
            this.t5 = t5;
        }

        public TextView getT6()
        {
            return t6;
        }

        public void setT6(TextView t6)
        {
            this.t6 = t6;
        }

        public TextView getT7()
        {
            return t7;
        }

        public void setT7(TextView t7)
        {
            this.t7 = t7;
        }

        public TextView getT8()
        {
            return t8;
        }

        public void setT8(TextView t8)
        {
            this.t8 = t8;
        }
    }
}
