/*
 * Home tab that lists recommended venues below a banner header. The first onCreateView builds the
 * header holder, an empty banner, the pull-to-refresh handler and the list, then starts an
 * automatic refresh 150 ms later. Each refresh posts the a018 request; its handler lays the
 * records out two per row and, when that request ends, posts the s007 banner request. The banner
 * handler swaps in the returned image paths and rebuilds the banner pages, and its end closes the
 * refresh header. The banner turns pages only between onResume and onPause.
 */
package com.example.mark.inteligentsport.widget.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.CBPageAdapter;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.MainMenuAdapter;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.base.BaseFragment;
import com.example.mark.inteligentsport.holder.MainMenuListTopHolder;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A018_Recs;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.example.mark.inteligentsport.widget.activity.BodyActivity;
import com.example.mark.inteligentsport.widget.activity.CoreListActivity;
import com.example.mark.inteligentsport.widget.activity.PlaceInfoActivity;
import com.example.mark.inteligentsport.widget.activity.SearchActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部按钮1
 */
public class Bt1Fragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * These fields are not private so that the binder class in this package can assign them; they
     * stay null until onCreateView binds the layout.
     */
    @Bind(R.id.listroot)
    PtrClassicFrameLayout listroot;
    @Bind(R.id.listloadmore)
    LoadMoreListViewContainer listloadmore;
    @Bind(R.id.list)
    ListView list;

    /**
     * Inflated once and reused, so a later onCreateView returns the same tree with its bindings,
     * adapter and listeners still in place.
     */
    private View root = null;
    private View topView;                                                              // ListView 头
    private MainMenuListTopHolder topHolder;                                           // Top Banner
    private MainMenuAdapter listAdapter;                                               // 显示场馆信息
    /**
     * Relative image paths for the banner; the list starts empty and is replaced by each s007
     * response.
     */
    private List<String> localImages = new ArrayList<String>();

    // 热门场馆推荐
    private HttpClientHandler recsHandler = new HttpClientHandler(getActivity()) {

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // Closes the pull header only if it is still showing, so a failed a018 request does
            // not leave the spinner running.
            if (listroot.isRefreshing()) {
                SystemDebug.d("Bt1Fragment:listroot.refreshComplete();");
                listroot.refreshComplete();
            }
        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // The local list declared next holds the parsed records and hides the ListView field
            // of the same name inside this method.
            JSONArray array = body.getJSONArray("recs");
            final List<A018_Recs> list = JSONArray.parseArray(array.toJSONString(), A018_Recs.class);
            List<MainMenuAdapter.Data> datalist = new ArrayList<MainMenuAdapter.Data>();
            if (list != null) {
                MainMenuAdapter.Data data = null;
                for (int i = 0; i < list.size(); i++) {
                    A018_Recs a018Recs = list.get(i);
                    // Records are placed two per adapter row: an even index starts a new Data and
                    // fills its left item, and an odd index fills the right item. For example, 5
                    // records give 3 rows, and the third row holds only a left item.
                    if (i % 2 == 0) {
                        data = new MainMenuAdapter.Data();
                        datalist.add(data);
                    }
                    if (data != null) {
                        if (i % 2 == 0) {
                            data.setLeft(a018Recs);
                        } else {
                            data.setRight(a018Recs);
                            // Clearing data marks the row as full; the next even index creates the
                            // following row.
                            data = null;
                        }
                    }
                }
            }
            listAdapter.setBaseFragment(Bt1Fragment.this);
            listAdapter.setList(datalist);
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd() {
           // Chains the banner request onto the venue request, so the banner images are fetched
           // again on every refresh.
           toGetImages();
        }
    };

    // 轮播图获取
    private HttpClientHandler imagesHandler = new HttpClientHandler(getActivity()) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            JSONArray array = body.getJSONArray("F_URLS");
            localImages = JSONArray.parseArray(array.toJSONString(), String.class);
            // A null parse result becomes an empty list, so initBanner never gets null.
            if (localImages == null) localImages = new ArrayList<String>();
            initBanner();
        }

        @Override
        public void onEnd() {
            // Closing the header here finishes a refresh that onRefreshBegin started, once the
            // chained banner request is over.
            if (listroot.isRefreshing()) {
                SystemDebug.d("Bt1Fragment:listroot.refreshComplete();");
                listroot.refreshComplete();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment is now attached, so these calls replace the null activity the handlers
        // received at construction.
        this.recsHandler.setActivity(getActivity());
        this.imagesHandler.setActivity(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because root is kept, binding and init run once per fragment instance even if the view
        // is created again.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_bt1, null);
            ButterKnife.bind(this, root);
            init();
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner turns a page every 5000 ms while the fragment is visible; this needs the
        // topHolder built during the first onCreateView.
        topHolder.getBanner().startTurning(5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        topHolder.getBanner().stopTurning();

    }

    /**
     * 初始化
     */
    private void init() {
        // The order matters: topHolder must exist before initBanner uses its banner, and topView
        // must exist before initListView adds it as the list header.
        initTopView();
        // At this point localImages is still empty; real pages arrive after the s007 response calls
        // initBanner again.
        initBanner();
        initRefresh();
        initListView();
        // autoRefresh runs 150 ms later on the UI thread; it calls onRefreshBegin and so starts
        // the a018 request.
        listroot.postDelayed(run, 150);
    }

    /**
     * ListView的头视图
     */
    private void initTopView() {
        topView = getActivity().getLayoutInflater().inflate(R.layout.item_main_menu_banner, null);
        topHolder = new MainMenuListTopHolder();
        ButterKnife.bind(topHolder, topView);
        // All four entries share this fragment's onClick, which picks the action by view id.
        topHolder.getL1().setOnClickListener(this);   // 场馆
        topHolder.getL2().setOnClickListener(this);   // 教练
        topHolder.getL3().setOnClickListener(this);   // 运动
        topHolder.getL4().setOnClickListener(this);   // 身体


    }

    /**
     * 列表单个项目点击
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Expects the clicked row's tag to be an A018_Recs; the record is serialized to JSON and
        // passed with the title to PlaceInfoActivity.
        A018_Recs rec = (A018_Recs) view.getTag();
        toActivity(R.string.place_activity_info_title, PlaceInfoActivity.class, JSONObject.toJSONString(rec));
    }

    /**
     * 刷新设置
     */
    private void initRefresh() {
        // Keeps the refresh header visible for at least 1000 ms, even when the response arrives
        // sooner.
        listroot.setLoadingMinTime(1000);
        // 设置刷新监听
        listroot.setPtrHandler(new PtrHandler() {

            /**
             * used for check if refresh available content can do scroll up <br />
             * mostly used for ScrollView or ListView
             *
             * @param frame
             * @param content
             * @param header
             * @return
             * @see PtrDefaultHandler.checkContentCanBePulledDown
             */
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the ListView instead of the content view passed in, so a pull starts a
                // refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, list, header);
            }

            /**
             * begin refresh, request data from server asynchronously
             *
             * @param frame
             */
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Posts a018 with no parameters; recsHandler fills the list and then starts the
                // banner request.
                HttpClient.post(getActivity(),null, null, "a018", recsHandler);
            }

        });

    }

    // 运行后刷新
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            listroot.autoRefresh();
        }
    };

    // 获取轮播图
    private void toGetImages() {
        // Called from recsHandler's onEnd, so it runs once for each a018 request.
        JSONObject obj = new JSONObject();
        obj.put("f_type", "2");
        HttpClient.post(getActivity(), obj, null, "s007", imagesHandler);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // 刷新轮播
        topHolder.getBanner().setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            // Each banner page gets a new LocalImageHolderView. setPages receives the current
            // localImages, so calling initBanner again replaces all the pages.
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        topHolder.getBanner().setView(this.listroot);
    }

    /**
     * Banner page holder: createView makes one stretched ImageView for a page, and UpdateUI loads
     * that page's path into it.
     */
    public static class LocalImageHolderView implements CBPageAdapter.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {

            // Paths from s007 are relative, so the server host is prefixed before the image loads.
            ImageLoader.getInstance().displayImage("http://sportserver.example" + data, this.imageView, ImageLoaderTool.options);
        }
    }

    /**
     * 初始化显示列表
     */
    private void initListView() {
        // The adapter receives the header view as well. addHeaderView comes before setAdapter,
        // which older ListView versions require, and the header takes list position 0.
        listAdapter = new MainMenuAdapter(topView);
        list.addHeaderView(this.topView);
        list.setAdapter(listAdapter);
        this.listAdapter.notifyDataSetChanged();
    }

    /**
     * 按钮点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // l1 and l2 open the same CoreListActivity and differ only in the title string passed to
        // it.
        switch (v.getId()) {
            case R.id.l1:
                toActivity(getString(R.string.core_list_place), CoreListActivity.class, null);
                break;
            case R.id.l2:
                toActivity(getString(R.string.core_list_coach), CoreListActivity.class, null);
                break;
            case R.id.l3:
                // The sport list opens only when the activity reports that the user is online.
                BaseActivity bactivity = (BaseActivity) getActivity();
                if (bactivity.isOnline()) {
                    toActivity(getString(R.string.core_list_sport), CoreListActivity.class, null);
                }
                break;
            case R.id.l4:
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity.isOnline()) {
                    // The body screen needs Bluetooth Low Energy; a device without that feature
                    // shows a snack message instead.
                    if(getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
                        toActivity(getString(R.string.core_list_body), BodyActivity.class, null);
                    }else{
                        SnackShow.show(getActivity(),"不支持BLE蓝牙");
                    }
                }
                break;
        }
    }

    // -----------------------------------------------
    // 事件响应
    // -----------------------------------------------
    @OnClick(R.id.gps)
    public void toZxing(View v) {

    }
    @OnClick(R.id.search)
    public void toSearch(View v) {
        toActivity("搜索", SearchActivity.class, null);
    }
}
