/*
 * Shows the signed-in user's profile as a list of label/value rows, reloads it from the server on
 * pull-to-refresh, and sends each tapped row to an editor screen, a filter screen or a date
 * picker. onCreate binds the views, then init builds the adapter and schedules an automatic
 * refresh. That refresh runs onLoad, whose handler rebuilds the rows and stores the record in
 * User. Edits come back through onActivityResult, where infocode starts another reload, while a
 * birthday pick is posted directly and reloads on success. The logout text view starts hidden but
 * stays wired to a confirmation dialog that clears preferences.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.SelfInfoAdapter2;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A001;
import com.example.mark.inteligentsport.http.bean.A001_Rec;
import com.example.mark.inteligentsport.http.bean.A007;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.tool.PreferenceTool;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.utils.SystemDebug;

import cz.msebera.android.httpclient.Header;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.apache.commons.lang.StringUtils;

/**
 * 功   能：个人中心
 */
public class SelfInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Request codes told apart in onActivityResult. Profile edits use infocode and trigger a
     * reload. The password change uses pwdcode and only shows a message.
     */
    public static final int infocode = 0;
    public static final int pwdcode = 1;
    /**
     * Holds the sport selection. Success fills it from the record, and a tap on the hobby row
     * sends it to FilterActivity as JSON.
     */
    private CoreListActivity.FilterBox filterBox = new CoreListActivity.FilterBox();
    private MaterialDialog dialog;
    /**
     * Backing rows, handed to the adapter in initListView. Later changes go through
     * adapter.getList().
     */
    private List<AdapterObject> list = new ArrayList<>();
    private SelfInfoAdapter2 adapter;

    @Bind(R.id.listroot)
    PtrClassicFrameLayout listroot;
    @Bind(R.id.list)
    ListView listview;
    @Bind(R.id.me_message_cancel_textview)
    TextView destroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_self_info);
        ButterKnife.bind(this);
        init();
    }

    private void putAttr(String str, String key) {
        SharedPreferences.Editor edit = PreferenceTool.getEditor();
        edit.putString(key, str);
        edit.commit();
    }

    /**
     * The key is the label text itself, because onItemClick identifies rows by comparing against
     * the same getString results. A null value leaves the row's value unset, as for the password
     * row.
     */
    private void addData(String value, int strid) {
        AdapterObject object = new AdapterObject();
        object.setKey(getString(strid));
        if (value != null) object.setValue(value);
        adapter.getList().add(object);
    }

    /**
     * initListView must come last, because it creates the adapter that addData and the handlers
     * rely on, and then starts the first refresh.
     */
    private void init() {
        initData();
        initViews();
        initListView();
    }

    private void initData() {
    }

    private void initViews() {
        destroy.setVisibility(View.GONE);
        destroy.setText("注销");
    }

    private void initListView() {
        // The refresh header stays visible for at least 1000 ms, even when the response arrives
        // sooner.
        listroot.setLoadingMinTime(1000);
        listroot.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Checks the ListView instead of the passed content view, so a pull only starts a
                // refresh when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                onLoad();
            }
        });
        adapter = new SelfInfoAdapter2();
        adapter.setList(list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // Leads through autoRefresh to onRefreshBegin and then onLoad, so the list is filled
        // without a manual pull.
        toRefresh();
    }

    @OnClick({R.id.me_message_cancel_textview})
    public void toDestroy(final View v) {
        // A new dialog is made on each click and replaces the field. Both buttons dismiss
        // whichever dialog the field holds when they are pressed.
        dialog = new MaterialDialog(this);
        dialog.setTitle("注销");
        dialog.setMessage("确定注销吗");
        dialog.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (dialog != null) dialog.dismiss();
                // Preferences are cleared before leaving for MainMenuActivity.
                PreferenceTool.destroy();
                toActivity("", MainMenuActivity.class, null);
            }
        });
        dialog.setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (dialog != null) dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void onLoad() {
        // Builds the profile request from the identifiers held in User with type "P", and posts it
        // to "a001". The reply goes to infoHandler.
        A001 cmd = new A001();
        cmd.setF_id(User.f_pid);
        cmd.setF_sign(User.f_sign);
        cmd.setF_type("P");
        HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a001", infoHandler);
    }

    private HttpClientHandler infoHandler = new HttpClientHandler(this) {

        @Override
        public void Failure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        }

        @Override
        public void Success(final int statusCode, final Header[] headers, final JSONObject body) {
            // Expects the body to carry the record as a JSON object under "rec", which is then
            // mapped onto A001_Rec.
            JSONObject obj = (JSONObject) body.get("rec");
            A001_Rec rec = JSONObject.parseObject(obj.toJSONString(), A001_Rec.class);
            // Clearing first means repeated refreshes replace the rows instead of appending to
            // them. The order of the addData calls below is the display order.
            adapter.getList().clear();
            User.a001_rec = rec;
            addData(rec.getF_PHOTOURL(), R.string.info_head);
            addData(rec.getF_NAME(), R.string.info_user);
            addData(rec.getF_NICKNAME(), R.string.info_nick);
            addData(rec.getF_TELEPHONE(), R.string.info_tel);
            addData(rec.getF_CARNUMBER(), R.string.info_carid);
            addData(rec.getF_SEX(), R.string.info_gender);
            addData(rec.getF_BIRTHDAY(), R.string.info_birth);
            addData(rec.getF_HEIGHT(), R.string.info_height);
            addData(rec.getF_WEIGHT(), R.string.info_weight);
            // The raw F_HOBBY value goes into filterBox for later editing, while the row displays
            // FF_HOBBYNAME.
            filterBox.setSport(rec.getF_HOBBY());
            addData(rec.getFF_HOBBYNAME(), R.string.info_hobby);
            // The password row has no value and exists only as a tap target.
            addData(null, R.string.info_password);
            User.putAttribute(); //存储用户信息到偏好
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd() {
            // Ends the refresh animation only if one is running, so a load with no active pull
            // does nothing here.
            if (listroot.isRefreshing()) listroot.refreshComplete();
        }
    };

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Looks the row up by the id cast to int, so the adapter's item ids must be indices into
        // its list.
        AdapterObject ob = (AdapterObject) adapter.getList().get((int) id);
        String key = ob.getKey();
        String value = ob.getValue();
        //照片
        if (getString(R.string.info_head).equals(key)) {
            toRequestActivity(R.string.info_head, SelfInfoCommitActivity.class, null, infocode);
        }
        //姓名
        else if (getString(R.string.info_user).equals(key)) {
            toRequestActivity(R.string.info_user, SelfInfoCommitActivity.class, null, infocode);
        }
        //身高
        else if (getString(R.string.info_height).equals(key)) {
            toRequestActivity(R.string.info_height, SelfInfoCommitActivity.class, null, infocode);
        }
        //体重
        else if (getString(R.string.info_weight).equals(key)) {
            toRequestActivity(R.string.info_weight, SelfInfoCommitActivity.class, null, infocode);
        }
        //性别
        else if (getString(R.string.info_gender).equals(key)) {
            toRequestActivity(R.string.info_gender, SelfInfoCommitActivity.class, null, infocode);
        }
        //手机：此处不可修改
        else if (getString(R.string.info_tel).equals(key)) {
        }
        //车牌号
        else if (getString(R.string.info_carid).equals(key)) {
            toRequestActivity(R.string.info_carid, SelfInfoCommitActivity.class, null, infocode);
        }
        //密码
        else if (getString(R.string.info_password).equals(key)) {
            //跳转注册界面来修改密码
            toRequestActivity(R.string.info_password, RegisterActivity.class, null, pwdcode);
        }
        //昵称
        else if (getString(R.string.info_nick).equals(key)) {
            toRequestActivity(R.string.info_nick, SelfInfoCommitActivity.class, null, infocode);
        }
        //运动
        else if (getString(R.string.info_hobby).equals(key)) {
            filterBox.setTitle(getString(R.string.info_hobby));
            // The title is set just before serializing, so FilterActivity receives the hobby label
            // together with the current sport selection.
            toRequestActivity(R.string.info_hobby, FilterActivity.class, JSONObject.toJSONString(filterBox), infocode);
        }
        //生日
        else if (getString(R.string.info_birth).equals(key)) {
            // The calendar starts at the current date and is only overwritten by a parsed
            // birthday. A blank or unparsable value therefore opens the picker on today.
            Calendar calendar = Calendar.getInstance();
            SystemDebug.d("birth:" + value);
            Date date = null;
            if (StringUtils.isBlank(value)) {
                SystemDebug.d("value is blank");
            } else {
                // For example, "19900515" parses to year 1990, Calendar month 4 (zero-based) and
                // day 15. Those values are then passed to the picker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                try {
                    date = simpleDateFormat.parse(value);
                    SystemDebug.d("formate date");
                } catch (ParseException e) {
                    date = null;
                    SystemDebug.d("formate is broken");
                }
            }
            if (date == null) {
                SystemDebug.d("date is null");
            } else {
                calendar.setTime(date);
            }
            int yy = calendar.get(Calendar.YEAR);
            int mm = calendar.get(Calendar.MONTH);
            int dd = calendar.get(Calendar.DAY_OF_MONTH);
            SystemDebug.d("birth:" + yy + "  " + mm + "  " + dd);
            DatePickerDialog datedialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                    // The picker's month is zero-based, so 1 is added before formatting.
                    int month = monthOfYear + 1;
                    A007 cmd = new A007();
                    cmd.setF_pid(User.f_pid);
                    cmd.setF_telephone(User.f_tel);
                    cmd.setF_sign(User.f_sign);
                    // Builds yyyyMMdd by hand. For example, year 2000, monthOfYear 2, day 7 gives
                    // month 3 and "20000307". Month 11, day 25 gives "20001125".
                    if (month < 10)
                        cmd.setF_birthday(year + "0" + month + (dayOfMonth < 10 ? "0" : "") + dayOfMonth);
                    else
                        cmd.setF_birthday("" + year + (month) + (dayOfMonth < 10 ? "0" : "") + dayOfMonth);
                    // Shows the base class's dialog only when post returns true. That dialog is
                    // the one birthHandler.onEnd dismisses, not this class's logout dialog field.
                    if (HttpClient.post(SelfInfoActivity.this, JavaUtils.objToJsonObj(cmd), null, "a007", birthHandler))
                        SelfInfoActivity.super.dialog.show();
                }
            }, yy, mm, dd);
            datedialog.show();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, is ignored.
        switch (requestCode) {
            case infocode:
                if (resultCode == RESULT_OK) {
                    toRefresh();
                }
                break;
            case pwdcode:
                if (resultCode == RESULT_OK) {
                    SnackShow.show(this, "成功");
                }
                break;
        }
    }

    private void toRefresh() {
        // Delayed by 150 ms and posted through the ListView so it runs on the UI thread after the
        // views are laid out.
        listview.postDelayed(new Runnable() {
            @Override
            public void run() {
                listroot.autoRefresh();
            }
        }, 150);
    }

    private HttpClientHandler birthHandler = new HttpClientHandler(this) {

        @Override
        public void Failure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        }

        @Override
        public void Success(final int statusCode, final Header[] headers, final JSONObject body) {
            // Reloads the whole profile through onLoad, so the birthday row shows the value the
            // server now holds.
            listroot.autoRefresh();
        }

        @Override
        public void onEnd() {
            // Pairs with the show call made when the a007 post started.
            SelfInfoActivity.super.dialog.dismiss();
        }
    };

    /**
     * One list row. The key is the displayed label text and doubles as the row's identity in
     * onItemClick. The value is the server field shown next to it.
     */
    public static class AdapterObject {

        public String getValue() { return value; }

        public void setValue(final String value) { this.value = value; }

        public String getKey() { return key; }

        public void setKey(final String key) { this.key = key; }

        String key;
        String value;
    }
}
