/*
 * Shows a settings list with about, update and sign-out rows, and acts on the tapped row. initList
 * fills the adapter with three localized strings and registers the activity as the click listener.
 * onItemClick matches the row view's tag against those strings and calls one of three handlers.
 * The update handler runs a Bmob update check and reports its status as a toast, and the about
 * handler opens AboutActivity. The sign-out handler asks for confirmation, then calls
 * PreferenceTool.destroy and opens MainMenuActivity.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bmob.v3.listener.BmobUpdateListener;
import cn.bmob.v3.update.BmobUpdateAgent;
import cn.bmob.v3.update.UpdateResponse;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.SystemSetAdapter;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.tool.PreferenceTool;

import me.drakeet.materialdialog.MaterialDialog;

public class SystemSetActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.list)
    ListView listView;
    SystemSetAdapter adapter;
    /**
     * Holds the sign-out confirmation; toDestroy replaces it with a new dialog on each call, and
     * both buttons dismiss it.
     */
    MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.my_user_set);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initView();
        initList();
    }

    private void initView() {
    }

    private void initList() {
        adapter = new SystemSetAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        //赋值
        adapter.getList().add(getString(R.string.info_about));
        adapter.getList().add(getString(R.string.info_update));
        adapter.getList().add(getString(R.string.info_signout));

        // The items are added after setAdapter, so the list shows them only once
        // notifyDataSetChanged runs.
        adapter.notifyDataSetChanged();
    }

    public void UpdateOnClick(View view) {
        // Allows the update check on any network, not only Wi-Fi.
        BmobUpdateAgent.setUpdateOnlyWifi(false);
        BmobUpdateAgent.setUpdateListener(new BmobUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {

                // Each handled status maps to one toast; any other status value, such as 0, shows
                // nothing.
                if (updateStatus == 1) {
                    Toast.makeText(SystemSetActivity.this, "版本无更新", Toast.LENGTH_SHORT).show();
                } else if (updateStatus == 2) {
                    Toast.makeText(SystemSetActivity.this, "请检查你AppVersion表的必填项，" +
                            "1、target_size（文件大小）是否填写；2、path或者android_url两者必填其中一项。", Toast.LENGTH_SHORT).show();
                } else if (updateStatus == 3) {
                    Toast.makeText(SystemSetActivity.this, "该版本已被忽略更新", Toast.LENGTH_SHORT).show();
                } else if (updateStatus == 4) {
                    Toast.makeText(SystemSetActivity.this, "请检查target_size填写的格式，请使用file.length()方法获取apk大小。", Toast.LENGTH_SHORT).show();
                } else if (updateStatus == -1) {
                    Toast.makeText(SystemSetActivity.this, "查询出错或查询超时", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The listener is registered before update starts, so the result comes back to this page.
        BmobUpdateAgent.update(SystemSetActivity.this);
    }

    public void AboutCGOnClick(View view) {
        toActivity(R.string.info_about, AboutActivity.class, null);
    }

    public void toDestroy(View view) {
        dialog = new MaterialDialog(this);
        dialog.setTitle("注销");
        dialog.setMessage("确定注销吗");
        dialog.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // destroy runs before the navigation, so whatever it clears is gone by the time
                // MainMenuActivity starts.
                PreferenceTool.destroy();
                toActivity("", MainMenuActivity.class, null);
            }
        });
        dialog.setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are identified by the tag on their view, not by position, so the adapter must tag
        // each row with its string. A row whose tag matches none of the three strings is ignored.
        String value = (String) view.getTag();
        if (getString(R.string.info_update).equals(value)) {//更新
            // None of the three handlers reads its View argument, so passing null is harmless.
            UpdateOnClick(null);
        } else if (getString(R.string.info_about).equals(value)) {//关于
            AboutCGOnClick(null);
        } else if (getString(R.string.info_signout).equals(value)) {//注销当前账号
            toDestroy(null);
        }
    }
}
