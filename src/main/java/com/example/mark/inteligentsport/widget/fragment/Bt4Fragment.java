/*
 * Profile tab whose content depends on login state. The first onCreateView inflates and binds the
 * layout and fills a fixed menu of six entries; later calls return the cached view. Each onResume
 * reads User and shows either the login prompt with a default avatar, or the nickname, menu, arrow
 * and photo. A menu click is matched by the row's displayed text and opens a list screen, the
 * Bluetooth device list or settings. Tapping r1 opens the personal page when the user is online
 * and the login page when not.
 */
package com.example.mark.inteligentsport.widget.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.SelfInfoAdapter1;
import com.example.mark.inteligentsport.base.BaseFragment;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.widget.activity.CoreListActivity;
import com.example.mark.inteligentsport.widget.activity.LoginActivity;
import com.example.mark.inteligentsport.widget.activity.SelfInfoActivity;
import com.example.mark.inteligentsport.widget.activity.SystemSetActivity;
import com.example.mark.inteligentsport.widget.activity.WristBand.BleListActivity;
import com.example.mark.inteligentsport.widget.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部控件4-——用户信息
 */
public class Bt4Fragment extends BaseFragment implements AdapterView.OnItemClickListener {

    // 基本布局
    private RelativeLayout r1;
    /**
     * These fields are not private so that the binder class can assign them; they stay null until
     * onCreateView binds the layout.
     */
    @Bind(R.id.imgHead)
    CircleImageView imageHead = null;
    /**
     * Kept across view creation, so init and the menu filling run only once per instance.
     */
    private View root = null;

    private final int row = 3;
    @Bind(R.id.listview)
    ListView listview;                                     // 数据列表
    private SelfInfoAdapter1 adapter;                      // 列表适配器

    @Bind(R.id.arrow)
    View arrow;                                      //右箭头图标
    @Bind(R.id.t1)
    TextView t1;                                       //显示:登录
    @Bind(R.id.t2)
    TextView t2;                                       //显示:昵称
    @Bind(R.id.system_set)
    LinearLayout system_set;
    // 变量
    private int page = 1;
    private int init = 0;
    /**
     * Menu titles in display order; they are added once, during the first onCreateView.
     */
    private List<String> list = new ArrayList<String>();      // 项目数据列表


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_bt4, null);
            ButterKnife.bind(this, root);
            init();
        }
        return root;
    }

    /**
     * 初始化
     */
    private void init() {
        initViews();
        initListView();
    }

    private void initViews() {
    }

    /**
     * Does nothing when the user is already online. The View argument is not read, so callers pass
     * null.
     */
    public void toLogin(View v) {
        if (!User.isOnline()) {
            toActivity(R.string.info_login, LoginActivity.class, null);
        }
    }

    @OnClick(R.id.r1)
    public void toSelfInfo(View v) {
        // Offline users are sent to login instead of the personal page.
        if (User.isOnline()) {
            toActivity(R.string.info_personal, SelfInfoActivity.class, null);
        } else {
            toLogin(null);
        }
    }

    public void toSystemSet(View v) {
        toActivity(R.string.info_setting, SystemSetActivity.class, null);
    }

    private void initListView() {
        // This order sets the menu rows. onItemClick matches on text, not position, so reordering
        // here needs no change there.
        list.add(getString(R.string.info_orders));
        list.add(getString(R.string.info_activity));
        list.add(getString(R.string.info_train));
        list.add(getString(R.string.info_cards));
        list.add(getString(R.string.info_device));
        list.add(getString(R.string.info_setting));
        adapter = new SelfInfoAdapter1();
        adapter.setList(list);
        this.listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        this.listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the title from the row's own t1 child, not from the field of the same name, and
        // compares it against string resources; a title that matches none does nothing.
        TextView t1 = (TextView) view.findViewById(R.id.t1);
        String s = t1.getText().toString();
        if (s.equals(getString(R.string.info_train))) {
            toActivity(getString(R.string.info_train), CoreListActivity.class, null);
        } else if (s.equals(getString(R.string.info_activity))) {
            toActivity(getString(R.string.info_activity), CoreListActivity.class, null);
        } else if (s.equals(getString(R.string.info_train))) {
            toActivity(getString(R.string.info_train), CoreListActivity.class, null);
        } else if (s.equals(getString(R.string.info_orders))) {
            toActivity(getString(R.string.info_orders), CoreListActivity.class, null);
        } else if (s.equals(getString(R.string.info_device))) {
            // The device list needs Bluetooth Low Energy; without that feature a snack message is
            // shown instead.
            if(getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
                toActivity(getString(R.string.info_device), BleListActivity.class, null);
            }else{
                SnackShow.show(getActivity(),"不支持BLE蓝牙");
            }
        } else if (s.equals(getString(R.string.info_cards))) {
            toActivity(getString(R.string.info_cards), CoreListActivity.class, null);
        } else if (s.equals(getString(R.string.info_setting))) {
            // Settings goes through toSystemSet, which ignores its View argument.
            toSystemSet(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The nickname is set before the online check, so User.a001_rec must be non-null even when
        // the user is logged out.
        t2.setText(User.a001_rec.getF_NICKNAME());
        if (!User.isOnline()) {// 判断用户在不在线
            // Logged out: only the login prompt and the default avatar show. system_set is hidden
            // in both states.
            t1.setVisibility(View.VISIBLE);
            t2.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            system_set.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
            imageHead.setImageResource(R.drawable.icon_head_default);
        } else {
            t1.setVisibility(View.GONE);
            t2.setVisibility(View.VISIBLE);
            listview.setVisibility(View.VISIBLE);
            system_set.setVisibility(View.GONE);
            arrow.setVisibility(View.VISIBLE);
            // A relative photo path gets the server host prefixed; a null path falls back to the
            // default avatar.
            String uri = User.a001_rec.getF_PHOTOURL();
            if (uri != null) {
                ImageLoader.getInstance().displayImage("http://sportserver.example" + uri, imageHead, ImageLoaderTool.headOptions);
            } else {
                imageHead.setImageResource(R.drawable.icon_head_default);
            }
        }
    }


}
