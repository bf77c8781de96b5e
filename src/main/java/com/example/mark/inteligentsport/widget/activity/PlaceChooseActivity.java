/*
 * Lets the user pick venue time slots for today and the next two days, then hands the choice to
 * order confirmation. init sends an a031 request built from the previous page's A014_Rec. The a031
 * handler reformats each slot's period, splits the records into one sorted list per day
 * (sortRecs), and builds one page per day, either a list (FF_TKTP "2") or a ground-by-period
 * checkbox grid (FF_TKTP "1"), shown in a ViewPager with a date tab strip. Checkbox changes set
 * each record's num and sum, toSum totals the current page, and toNext forwards that page's
 * records. toSum and toNext read pager, which is set only when a successful response builds the
 * pages.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.PlaceChooseAdapter;
import com.example.mark.inteligentsport.adapter.PlaceChooseListAdapter;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A014_Rec;
import com.example.mark.inteligentsport.http.bean.A031;
import com.example.mark.inteligentsport.http.bean.A031_Recs;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.AndroidUtils;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.example.mark.inteligentsport.widget.view.SyncHorizontalScrollView;
import com.viewpagerindicator.TabPageIndicator;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 活动->场地预订，场地选择
 */
public class PlaceChooseActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    /**
     * 上一个页面的数据
     */
    private A014_Rec lastcmd;
    /**
     * row view之展示viewpager
     */
    private PlaceChooseAdapter adapter;
    /**
     * 传给订单确认页的数据
     */
    private PlaceInfo2OrderConfirm data;
    /**
     * 三个展示viewpager的数据views
     * 每个view代表一天记录
     */
    private List<View> views;

    /**
     * Bound by ButterKnife.bind in onCreate; bottom stays hidden until a successful response has
     * built the pages, and showbar is made visible only for the grid mode.
     */
    @Bind(R.id.bottom)
    LinearLayout bottom;
    @Bind(R.id.showbar)
    View showbar;
    @Bind(R.id.indicator)
    LinearLayout indicator;
    /**
     * Despite its name this is a plain LinearLayout container; the ViewPager itself is created in
     * code and added to it in initViewPager.
     */
    @Bind(R.id.viewpager)
    LinearLayout viewpager;
    @Bind(R.id.sum)
    TextView sum;
    @Bind(R.id.next)
    Button next;
    @Bind(R.id.v1)
    View v1;

    /**
     * viewpager本身对象
     */
    private ViewPager pager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_place_choose);
        // init calls next.setText and the response handler uses the other bound views, so binding
        // has to happen before init.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化操作
     */
    public void init() {
        // Data is parsed as the A014_Rec that supplies the venue number, the FF_TKTP mode and,
        // later, the order confirmation payload.
        lastcmd = JSONObject.parseObject(Data, A014_Rec.class);//A014返回

        A031 cmd = new A031();
        cmd.setF_brno(lastcmd.getF_BRNO());//场馆
        cmd.setF_producttype("01");//产品类型
        // TYPE is set only for the two known FF_TKTP values; any other value leaves it unset, and
        // the response handler then returns without building pages.
        if ("2".equals(lastcmd.getFF_TKTP())) {
            cmd.setTYPE("2");
        }else if ("1".equals(lastcmd.getFF_TKTP())) {
            cmd.setTYPE("1");
        }

        // Stores this venue as the user's gym in the shared User config before the request goes
        // out.
        User.config.setF_mygym(lastcmd.getF_BRNO());
        User.putAttribute();

        // Content stays hidden until the handler reports success; the dialog is shown only when
        // post returns true, and onEnd dismisses it.
        root.setVisibility(View.GONE);
        next.setText(getString(R.string.order_activity_confirm_reserve_confirm));
        if (HttpClient.post(PlaceChooseActivity.this, JavaUtils.objToJsonObj(cmd), null, "a031", a031)) {
            dialog.show();
        }
    }

    /**
     * 三个小View的集合展示
     * @param views 展示的内容视图
     * @param dates 标题：内容时间
     */
    private void initViewPager(List<View> views, List<String> dates) {
        // toSum and toNext read pager, so they depend on this having run; the listener recomputes
        // the total whenever the pager settles on a page.
        pager = new ViewPager(this);
        pager.addOnPageChangeListener(onPageChangeListener);
        adapter = new PlaceChooseAdapter(views, dates);
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        TabPageIndicator tab = new TabPageIndicator(this);
        tab.txtColor = getResources().getColor(R.color.tab_txt_gray);
        tab.selecteColor = getResources().getColor(R.color.tab_text_blue);
        // TabPageIndicator requires the pager to already have an adapter, so setAdapter must come
        // first. Page titles come from dates, so views and dates must be the same length.
        tab.setViewPager(pager);
        indicator.addView(tab, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewpager.addView(pager, params);
    }

    /**
     * 设置3天内容view
     * ①初始化三个view集合
     * ②集合每个View都是一天的时间表所有场
     */
    private List<View> initListView(List<List<A031_Recs>> list) {
        // Builds one page per day in the order of list: a day with no records gets the
        // reserve-nothing layout, any other day a full-size ListView fed by
        // PlaceChooseListAdapter, with the ListView kept as the container's tag.
        List<View> out = new ArrayList<>();
        LinearLayout l;
        for (List<A031_Recs> datas : list) {
            if (datas.isEmpty()) {
                l = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_reserve_nothing, null);
            } else {
                l = new LinearLayout(this);
                ListView listview = new ListView(this);
                PlaceChooseListAdapter adapter = new PlaceChooseListAdapter(this);
                adapter.setList(datas);
                listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                l.setTag(listview);
                l.addView(listview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            out.add(l);
        }
        return out;
    }

    /**
     * 初始化View对象
     */
    private List<View> initMatrixView(List<List<A031_Recs>> list) {
        // Builds one grid page per day. Period labels go into l2 and ground labels into l1; l3
        // gets one vertical 60dp column per ground with one cell per period, in label order, so
        // rows and columns line up. Example: grounds A and B with periods 08:00 and 09:00, where B
        // has no 09:00 record, give two columns of two cells, B's second cell being a disabled
        // checkbox.
        List<View> out = new ArrayList<>();

        for (List<A031_Recs> data : list) {
            View view = null;
            if (data.isEmpty()) {
                view = getLayoutInflater().inflate(R.layout.layout_reserve_nothing, null);
            } else {
                MatrixHolder holder = new MatrixHolder();

                view = getLayoutInflater().inflate(R.layout.item_place_choose_matrix, null);
                ButterKnife.bind(holder, view);
                // s1 and s3 are each given the other through setScrollView, so the link runs in
                // both directions.
                holder.getS1().setScrollView(holder.getS3());
                holder.getS3().setScrollView(holder.getS1());

                // 已经有顺序的时间Key 和 场地Key
                List<String> periods = sortKey(data, "2");
                List<String> gyms = sortKey(data, "3");
                // 时间栏
                if (periods != null) {
                    for (String period : periods) {
                        View view1 = getLayoutInflater().inflate(R.layout.item_place_choose_matrix_date, null);
                        TextView t1 = (TextView) view1.findViewById(R.id.t1);
                        t1.setText(period);
                        holder.getL2().addView(view1);
                    }
                }

                // 场地栏
                if (gyms != null) {
                    for (String gym : gyms) {
                        View view1 = getLayoutInflater().inflate(R.layout.item_place_choose_matrix_date, null);
                        TextView t1 = (TextView) view1.findViewById(R.id.t1);
                        t1.setText(gym);
                        holder.getL1().addView(view1);
                    }
                }

                // Buckets the day's records by ground id; gyms is built from the same records, so
                // every record finds its bucket.
                HashMap<String, List<A031_Recs>> map = SortListByKey(data, gyms);

                // allChecks is shared by every tag of this day and is only extended after each
                // column is finished, but the tags hold this same list object, so by the time the
                // user taps a box it holds every selectable box of the day.
                List<CheckBox> allChecks = new ArrayList<>();
                for (int i = 0; i < gyms.size(); i++) {
                    String gym = gyms.get(i);
                    List<CheckBox> selfChecks = new ArrayList<>();

                    List<A031_Recs> glist = map.get(gym);

                    LinearLayout l = new LinearLayout(this);
                    l.setOrientation(LinearLayout.VERTICAL);
                    for (int j = 0; j < periods.size(); j++) {
                        String period = periods.get(j);
                        Boolean isHave = false;
                        // Only the first record with a matching period fills the cell; the loop
                        // breaks right after it.
                        for (A031_Recs rec : glist) {
                            if (period.equals(rec.getF_PERIOD())) {
                                View view1 = getLayoutInflater().inflate(R.layout.item_place_choose_matrix_site, null);
                                l.addView(view1);
                                CheckBox c1 = (CheckBox) view1.findViewById(R.id.c1);
                                selfChecks.add(c1);
                                // The box label is the record's price; the tag carries the record
                                // and both lists so onCheckedChanged can set num and enable or
                                // disable boxes.
                                c1.setText(rec.getF_PRICE() + "");

                                SlotTag tag = new SlotTag();
                                tag.setAllChecks(allChecks);
                                tag.setSelfChecks(selfChecks);
                                tag.setRec(rec);
                                c1.setTag(tag);

                                c1.setOnCheckedChangeListener(this);

                                isHave = true;
                                break;
                            }
                        }

                        // A period this ground lacks still gets a cell, disabled and with no tag
                        // or listener, so rows stay aligned; it joins neither list, so
                        // onCheckedChanged never re-enables it.
                        if (!isHave) {
                            View view1 = getLayoutInflater().inflate(R.layout.item_place_choose_matrix_site, null);
                            CheckBox c1 = (CheckBox) view1.findViewById(R.id.c1);
                            c1.setEnabled(false);
                            l.addView(view1);
                        }
                    }
                    holder.getL3().addView(l, AndroidUtils.dip2px(this, 60), LinearLayout.LayoutParams.MATCH_PARENT);
                    allChecks.addAll(selfChecks);
                }
            }
            out.add(view);
        }
        return out;
    }

    @OnClick(R.id.next)
    public void toNext(View v) {
        //① 判断是否选择有商品
        Boolean isEmpty = true;
        // Only the page currently shown counts: selections made on another day are not checked
        // here and not sent.
        List<A031_Recs> recs = sortRecs.get(pager.getCurrentItem());
        for (A031_Recs good : recs) {
            if (good.num > 0) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty) {
            SnackShow.show(PlaceChooseActivity.this, "请选择商品");
        } else {
            //②以上次数据rec集成新选择场地的条件data for orderconfirm
            if ("2".equals(lastcmd.getFF_TKTP())) {

            } else if ("1".equals(lastcmd.getFF_TKTP())) {

            }

            // The payload carries the previous A014_Rec and every record of the current day,
            // including those with num 0, so num is what marks the chosen slots.
            data = new PlaceInfo2OrderConfirm();
            data.setRec(lastcmd);
            data.setRecs(recs);
            toActivity(getString(R.string.order_activity_confirm_reserve_confirm),OrderConfirmActivity.class,JSONArray.toJSONString(data));
        }
    }

    public void show(Boolean status) {
        if (status) {

        }
    }

    /**
     * 对A031中所有场次集合做处理
     */
    private HttpClientHandler a031 = new HttpClientHandler(this) {

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Resets the displayed total; the text reads 0.0 because a double concatenated to a
            // string drops the second zero.
            root.setVisibility(View.VISIBLE);
            sum.setText("" + 0.00);

            JSONArray array = body.getJSONArray("recs");
            List<A031_Recs> recs = JSONArray.parseArray(array.toJSONString(), A031_Recs.class);
            // A null parse result becomes an empty list, which still yields three empty days and
            // so three reserve-nothing pages.
            if (recs == null) {
                recs = new ArrayList<>();
            }

            // F_PERIOD needs at least nine characters: start hour and minute at indexes 0 to 3,
            // end hour and minute at 5 to 8, with index 4 skipped. Example: "0800-0900" becomes
            // "08:00\n09:00". This runs before any sorting, so every later comparison sees the
            // reformatted text.
            for (A031_Recs r : recs) {
                String startHour = r.getF_PERIOD().substring(0, 2);
                String startMinute = r.getF_PERIOD().substring(2, 4);
                String endHour = r.getF_PERIOD().substring(5, 7);
                String endMinute = r.getF_PERIOD().substring(7, 9);

                r.setF_PERIOD(startHour + ":" + startMinute + "\n" + endHour + ":" + endMinute);
            }

            //设置顶部前三天内容
            dates = new ArrayList<>();
            // Builds today and the next two days with the pattern yyyyMMdd by adding whole 24-hour
            // steps to the current time; these strings are both the tab titles and the keys
            // matched against each record's F_DATE.
            Calendar calendar = Calendar.getInstance();
            long curmils = calendar.getTimeInMillis();
            for (int i = 0; i < 3; i++) {
                calendar.setTimeInMillis(i*24*60*60*1000+curmils);
                String curdate = Date.getFormatDate(calendar.getTime(), "yyyyMMdd");
                dates.add(curdate);
            }
            //保存每天内容
            sortRecs = sortListByDate(recs, dates);

            // FF_TKTP "2" gives list pages and "1" grid pages with showbar shown; any other value
            // returns here with bottom still hidden and no pager built, even though root was
            // already made visible.
            if ("2".equals(lastcmd.getFF_TKTP())) {
                views = initListView(sortRecs);
            }else if ("1".equals(lastcmd.getFF_TKTP())) {
                showbar.setVisibility(View.VISIBLE);
                views = initMatrixView(sortRecs);
            } else {
                return;
            }

            bottom.setVisibility(View.VISIBLE);
            root.setVisibility(View.VISIBLE);
            initViewPager(views, dates);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            dialog.dismiss(0);
            root.setVisibility(View.GONE);
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }
    };
    /**
     * 每天的场次数据
     */
    private List<List<A031_Recs>> sortRecs;

    /**
     * Payload for OrderConfirmActivity, serialized to JSON through its getters in toNext: the
     * previous page's A014_Rec and the current day's records.
     */
    public static class PlaceInfo2OrderConfirm {
        A014_Rec rec;
        List<A031_Recs> recs;

        public A014_Rec getRec() {
            return rec;
        }

        public void setRec(A014_Rec rec) {
            this.rec = rec;
        }

        public List<A031_Recs> getRecs() {
            return recs;
        }

        public void setRecs(List<A031_Recs> recs) {
            this.recs = recs;
        }
    }

    /**
     * Returns the distinct values of one field across list, sorted ascending: type "1" uses F_DATE
     * and "2" F_PERIOD, both compared as strings, while "3" sorts the distinct ground SNs
     * numerically and returns each ground id in that SN order. Any other type, or a null list,
     * gives an empty list, never null. Example: SNs 3, 1, 2 with ids C, A, B return A, B, C.
     */
    public List<String> sortKey(List<A031_Recs> list, String type) {
        List<String> set = new ArrayList<>();
        List<Integer> iset = new ArrayList<>();
        if (list != null) {
            for (A031_Recs rec : list) {
                if (type.equals("1")) {
                    if (!set.contains(rec.getF_DATE())) {
                        set.add(rec.getF_DATE());
                    }
                } else if (type.equals("2")) {
                    if (!set.contains(rec.getF_PERIOD())) {
                        set.add(rec.getF_PERIOD());
                    }
                } else if (type.equals("3")) {
                    if (!iset.contains(rec.getF_GROUND_SN())) {
                        iset.add(rec.getF_GROUND_SN());
                    }
                }
            }

            if (type.equals("3")) {
                for (int i = 0; i < iset.size(); i++) {
                    for (int j = i + 1; j < iset.size(); j++) {
                        if (iset.get(i).compareTo(iset.get(j)) > 0) {
                            Integer t = iset.get(i);
                            iset.set(i, iset.get(j));
                            iset.set(j, t);
                        }
                    }
                }

                // Several records share a ground, so the contains check keeps each ground id once;
                // an id reached through two SNs keeps the position of the smaller SN.
                for (Integer sn : iset) {
                    for (A031_Recs rec : list) {
                        if (rec.getF_GROUND_SN() == sn) {
                            if (!set.contains(rec.getF_GROUNDID())) {
                                SystemDebug.d("sortkey--sn:" + sn + "   groundid:" + rec.getF_GROUNDID());
                                set.add(rec.getF_GROUNDID());
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < set.size(); i++) {
                    for (int j = i + 1; j < set.size(); j++) {
                        if (set.get(i).compareTo(set.get(j)) > 0) {
                            String t = set.get(i);
                            set.set(i, set.get(j));
                            set.set(j, t);
                        }
                    }
                }
            }
        }
        return set;
    }

    /**
     * Buckets records under their ground id, with one empty list created in advance per key. keys
     * must contain every record's ground id, since a record without a bucket reaches l.add on
     * null; a null list or null keys returns an empty map.
     */
    private HashMap<String, List<A031_Recs>> SortListByKey(List<A031_Recs> list, List<String> keys) {
        HashMap<String, List<A031_Recs>> map = new HashMap<>();
        if (list != null && keys != null) {
            for (String key : keys) {
                List<A031_Recs> l = new ArrayList<>();
                map.put(key, l);
            }
            for (A031_Recs rec : list) {
                SystemDebug.d("rec.getF_GROUNDID():" + rec.getF_GROUNDID());
                List<A031_Recs> l = map.get(rec.getF_GROUNDID());
                l.add(rec);
            }
        }
        return map;
    }

    /**
     * Returns one list per entry of dates, in dates order, each sorted by period. Records with other
     * dates are dropped, and null input gives an empty result.
     */
    public List<List<A031_Recs>> sortListByDate(List<A031_Recs> list, List<String> dates) {
        List<List<A031_Recs>> out = new ArrayList<>();
        HashMap<String, List<A031_Recs>> map = new HashMap<>();
        if (dates != null) {
            for (String key : dates) {
                List<A031_Recs> l = new ArrayList<>();
                map.put(key, l);
            }
        }
        if (list != null) {
            for (A031_Recs rec : list) {
                List<A031_Recs> l = map.get(rec.getF_DATE());
                if (l != null) {
                    l.add(rec);
                }
            }
            for (String s : dates) {
                List<A031_Recs> tlist = map.get(s);
                sortListByPeriod(tlist);
                out.add(tlist);
            }
        }
        return out;
    }

    /**
     * Sorts in place by F_PERIOD with string comparison, swapping an earlier record with any later
     * one whose period is smaller; an empty list is left unchanged.
     */
    public void sortListByPeriod(List<A031_Recs> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                String fore = list.get(i).getF_PERIOD();
                String back = list.get(j).getF_PERIOD();
                if (fore.compareTo(back)>0) {
                    A031_Recs tRecs = null;
                    tRecs = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, tRecs);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SlotTag tag = (SlotTag) buttonView.getTag();
        List<CheckBox> allChecks = tag.getAllChecks();
        List<CheckBox> selfChecks = tag.getSelfChecks();
        A031_Recs data = tag.getRec();

        if (isChecked) {
            data.num = 1;
        } else {
            data.num = 0;
        }
        // num is only ever 1 or 0 here, so sum is either the price or zero; toSum adds these up.
        data.sum = data.getF_PRICE() * data.num;

        // Counts checked boxes of the day, stopping at two. If this box is the only one, every box
        // is disabled and then this ground's column is re-enabled, so further picks stay on the
        // same ground. Example: ticking a slot of ground A greys out B and C; a second tick on A
        // counts 2 and changes nothing.
        if (isChecked) {
            int i = 0;
            for (CheckBox c1 : allChecks) {
                if (c1.isChecked()) {
                    i++;
                    if (i > 1) {
                        break;
                    }
                }
            }

            if (i == 1) {
                for (CheckBox c1 : allChecks) {
                    c1.setEnabled(false);
                }
                for (CheckBox c1 : selfChecks) {
                    c1.setEnabled(true);
                }
            }
        } else {
            // When the last checked box is cleared, every selectable box of the day is enabled
            // again; placeholder cells are not in allChecks and stay disabled.
            int i = 0;
            for (CheckBox c1 : allChecks) {
                if (c1.isChecked()) {
                    i++;
                    break;
                }
            }

            if (i == 0) {
                for (CheckBox c1 : allChecks) {
                    c1.setEnabled(true);
                }
            }
        }

        toSum();
    }

    public void toSum() {
        // Adds up the sum field of the current page's records and rounds half-up to two places.
        // Example: 0.1 plus 0.2 shows as 0.3, and 30.0 plus 45.25 as 75.25. Records on other days
        // keep their values but are not counted.
        List<A031_Recs> list = sortRecs.get(pager.getCurrentItem());
        double sum = 0;
        for (A031_Recs o : list) {
            sum += o.sum;
        }
        double df = new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        this.sum.setText("" + df);
    }

    /**
     * viewpager表格使用
     */
    public class SlotTag {
        /**
         * Tag object on each selectable grid checkbox: allChecks is the day's shared list,
         * selfChecks its ground's column, and rec the slot it toggles.
         */
        List<CheckBox> allChecks = new ArrayList<>();
        List<CheckBox> selfChecks = new ArrayList<>();
        A031_Recs rec = null;

        public List<CheckBox> getAllChecks() {
            return allChecks;
        }

        public void setAllChecks(List<CheckBox> allChecks) {
            this.allChecks = allChecks;
        }

        public List<CheckBox> getSelfChecks() {
            return selfChecks;
        }

        public void setSelfChecks(List<CheckBox> selfChecks) {
            this.selfChecks = selfChecks;
        }

        public A031_Recs getRec() {
            return rec;
        }

        public void setRec(A031_Recs rec) {
            this.rec = rec;
        }
    }

    /**
     * Holds the six views of one matrix page, filled by ButterKnife.bind in initMatrixView; l1
     * receives ground labels, l2 period labels and l3 the checkbox columns.
     */
    public static class MatrixHolder {
        @Bind(R.id.lroot)
        LinearLayout lroot;
        @Bind(R.id.l1)
        LinearLayout l1;
        @Bind(R.id.l2)
        LinearLayout l2;
        @Bind(R.id.l3)
        LinearLayout l3;
        @Bind(R.id.s1)
        SyncHorizontalScrollView s1;
        @Bind(R.id.s3)
        SyncHorizontalScrollView s3;

        public LinearLayout getLroot() {
            return lroot;
        }

        public void setLroot(LinearLayout lroot) {
            this.lroot = lroot;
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

        public LinearLayout getL3() {
            return l3;
        }

        public void setL3(LinearLayout l3) {
            this.l3 = l3;
        }

        public SyncHorizontalScrollView getS1() {
            return s1;
        }

        public void setS1(SyncHorizontalScrollView s1) {
            this.s1 = s1;
        }

        public SyncHorizontalScrollView getS3() {
            return s3;
        }

        public void setS3(SyncHorizontalScrollView s3) {
            this.s3 = s3;
        }
    }

    private List<String> dates;
    /**
     * 当滚动状态改变时调用该方法。共分为三种状态：
     * <p/>
     * （1）0：空闲状态。
     * （2）1：正在滚动。
     * （3）2：上滑尚未完成还有滑动的惯性。
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Only the idle state does work: once a swipe settles, the total is recomputed for the
            // newly shown day in either mode, and for any other FF_TKTP value nothing is
            // recomputed.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {

            } else if (state == ViewPager.SCROLL_STATE_SETTLING) {

            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                if ("2".equals(lastcmd.getFF_TKTP())) {
                    toSum();
                } else if ("1".equals(lastcmd.getFF_TKTP())) {
                    toSum();
                }
            }
        }
    };
}
