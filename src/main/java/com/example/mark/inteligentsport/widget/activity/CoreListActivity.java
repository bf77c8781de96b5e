/*
 * Runs one paged list screen. init compares the title the screen was opened with against string
 * resources to choose the request code, the record class for each row of the reply's recs array,
 * the row adapter and any extra request fields. Pull to refresh asks for page 1, load more asks
 * for the page after the rows already held, and both call toGet, which posts the shared cmd.
 * listHandler replaces the rows on page 1 and appends them otherwise. Tapping a row opens a screen
 * chosen by the row's class, and a confirmed order reloads the list.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.CommentListAdapter;
import com.example.mark.inteligentsport.adapter.DateSportListAdapter;
import com.example.mark.inteligentsport.adapter.InfoCardAdapter;
import com.example.mark.inteligentsport.adapter.InfoTrainRegisterAdapter;
import com.example.mark.inteligentsport.adapter.OrderListAdapter;
import com.example.mark.inteligentsport.adapter.PlaceInfoAdapter;
import com.example.mark.inteligentsport.adapter.TrainInfoAdapter;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A00b_Recs;
import com.example.mark.inteligentsport.http.bean.A015_Recs;
import com.example.mark.inteligentsport.http.bean.A016_Recs;
import com.example.mark.inteligentsport.http.bean.A032_Recs;
import com.example.mark.inteligentsport.http.bean.A041_Recs;
import com.example.mark.inteligentsport.http.bean.A05a_Recs;
import com.example.mark.inteligentsport.http.bean.A05e_Recs;
import com.example.mark.inteligentsport.sys.Cache;
import com.example.mark.inteligentsport.sys.User;

import cz.msebera.android.httpclient.Header;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;

/**
 * One paged list screen (pull to refresh, load more); the title it is opened with picks the request,
 * the row adapter and where a row leads.
 */
public class CoreListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * The request code for OrderConfirmActivity; onActivityResult reloads the list only for this
     * code together with RESULT_OK.
     */
    private static final int ordercode = 0;
    @Bind(R.id.listroot)
    PtrClassicFrameLayout listroot;
    @Bind(R.id.listloadmore)
    LoadMoreListViewContainer listloadmore;
    @Bind(R.id.list)
    ListView listview;

    private BaseListAdapter adapter;
    /**
     * Passed to fastjson in Success, so it must match the row type the adapter chosen in init
     * expects.
     */
    private Class<?> bean;
    private String code;
    /**
     * Request body shared by every call: init adds the fixed keys once, and toGet overwrites page
     * and rows each time, so refresh and load more send the same filters.
     */
    private JSONObject cmd = new JSONObject();
    private final int rows = 10;
    /**
     * The page of the latest request; Success reads it to decide whether to clear before adding.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_core_list);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Compares the resource's text with headTitle, so a title matches only when it equals that
     * text exactly.
     */
    private boolean is(int title) {
        return getString(title).equals(headTitle);
    }

    /**
     * Adds the three user identity keys from User; only the branches for the user's own lists call
     * this.
     */
    private void setUser() {
        cmd.put("f_pid", User.f_pid);
        cmd.put("f_sign", User.f_sign);
        cmd.put("f_telephone", User.f_tel);
    }

    private void init() {
        // Branches are checked in order and the first match wins; a title that matches none leaves
        // code, bean and adapter null.
        if (is(R.string.core_list_place) || is(R.string.core_list_search)) {
            code = "a015";
            bean = A015_Recs.class;
            adapter = new PlaceInfoAdapter();
            // A search uses the same a015 request as the place list and adds Data as f_name.
            if (is(R.string.core_list_search)) cmd.put("f_name", Data);
        } else if (is(R.string.core_list_coach)) {
            code = "a05a";
            bean = A05a_Recs.class;
            adapter = new TrainInfoAdapter();
        } else if (is(R.string.core_list_sport) || is(R.string.info_activity)) {
            code = "a041";
            bean = A041_Recs.class;
            adapter = new DateSportListAdapter();
            // f_type is "M" for the info_activity title and "A" for the sport list.
            cmd.put("f_type", is(R.string.info_activity) ? "M" : "A");
            setUser();
        } else if (is(R.string.core_list_comment)) {
            code = "a016";
            bean = A016_Recs.class;
            adapter = new CommentListAdapter();
            // Data must here be the JSON of an A015_Recs; its F_BRNO selects whose comments are
            // loaded.
            cmd.put("f_brno", JSONObject.parseObject(Data, A015_Recs.class).getF_BRNO());
        } else if (is(R.string.info_orders)) {
            code = "a032";
            bean = A032_Recs.class;
            // SYSTIME is protected in BaseListAdapter, so it is set from a subclass.
            adapter = new OrderListAdapter() {{
                SYSTIME = System.currentTimeMillis();
            }};
            setUser();
        } else if (is(R.string.info_train)) {
            code = "a05e";
            bean = A05e_Recs.class;
            adapter = new InfoTrainRegisterAdapter();
            setUser();
        } else if (is(R.string.info_cards)) {
            code = "a00b";
            bean = A00b_Recs.class;
            adapter = new InfoCardAdapter();
            setUser();
        }
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // The refresh header stays visible for at least 1000 ms, even when the reply comes sooner.
        listroot.setLoadingMinTime(1000);
        listroot.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when listview can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                toGet(1);
            }
        });
        listloadmore.useDefaultHeader();
        listloadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                // The next page follows from the rows held: 20 rows with rows = 10 gives 20 / 10 +
                // 1 = 3. A short page reports no more data in Success, so while load more is
                // possible the count stays a multiple of 10.
                toGet(adapter.getList().size() / rows + 1);
            }
        });
        // The first load also runs through the refresh header rather than calling toGet directly.
        toRefresh();
    }

    private void toRefresh() {
        listview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // autoRefresh shows the header and calls onRefreshBegin, which calls toGet(1), 150
                // ms after this was posted.
                listroot.autoRefresh();
            }
        }, 150);
    }

    private void toGet(int p) {
        page = p;
        cmd.put("page", page);
        cmd.put("rows", rows);
        // The reply is handled by listHandler.
        HttpClient.post(this, cmd, null, code, listHandler);
    }

    private HttpClientHandler listHandler = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // The list is a raw List because its element class is whichever bean init chose.
            List recs = JSONArray.parseArray(body.getJSONArray("recs").toJSONString(), bean);
            if (page == 1) adapter.getList().clear();
            adapter.getList().addAll(recs);
            adapter.notifyDataSetChanged();
            // The second argument says whether more rows may follow: a reply of 10 rows allows
            // another load, while 7 rows ends loading.
            listloadmore.loadMoreFinish(adapter.getList().isEmpty(), recs.size() >= rows);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A failed request still reports more rows, so load more stays available for another
            // try.
            listloadmore.loadMoreFinish(adapter.getList().isEmpty(), true);
        }

        @Override
        public void onEnd() {
            // Closes the header only while a refresh is showing, so a failed or successful
            // load-more request does not touch it.
            if (listroot.isRefreshing()) listroot.refreshComplete();
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row class decides where a tap leads; rows of A016_Recs, A05e_Recs and A00b_Recs
        // match no branch and do nothing.
        Object rec = parent.getItemAtPosition(position);
        if (rec instanceof A015_Recs) {
            toActivity(R.string.place_activity_info_title, PlaceInfoActivity.class, JSONObject.toJSONString(rec));
        } else if (rec instanceof A05a_Recs) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(INTENT_SOURCE_TYPE, TrainInfoActivity.List2Train);
            toActivity(R.string.activity_train_info, TrainInfoActivity.class, JSONObject.toJSONString(rec), map);
        } else if (rec instanceof A041_Recs) {
            // The record goes into Cache.date_a041_recs, and the intent carries only its activity
            // name as the title, with null data.
            Cache.date_a041_recs = (A041_Recs) rec;
            toActivity(((A041_Recs) rec).getF_ACTIVITYNAME(), DateSportInfoActivity.class, null);
        } else if (rec instanceof A032_Recs) {
            // Opened for a result with ordercode, so a RESULT_OK return reloads the list.
            toRequestActivity(R.string.order_activity_confirm_order_info, OrderConfirmActivity.class, JSONObject.toJSONString(rec), ordercode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ordercode && resultCode == RESULT_OK) toRefresh();
    }

    /**
     * The hobby choice handed to FilterActivity: the screen's title and the current sport.
     */
    public static class FilterBox {
        /**
         * Fields are package-private with plain accessors and no checks; both stay null until set.
         */
        String title;
        String sport;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSport() {
            return sport;
        }

        public void setSport(String sport) {
            this.sport = sport;
        }
    }
}
