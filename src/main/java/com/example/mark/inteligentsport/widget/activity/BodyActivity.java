/*
 * Shows a wristband's step, distance and calorie readings and posts them to a server. Each resume
 * binds AirBLEService; once the binder arrives, btReceiver is registered for the service's
 * broadcasts and, if the band is already connected, data are requested. A curdata broadcast stores
 * the readings, uploads them as request a063, and the receiver then redraws through onRefresh,
 * which draws the text views and the circle progress against the step goal stored in Device. Each
 * pause unregisters the receiver and unbinds. Buttons open the device list, set step length,
 * request data and sync the clock, or change the goal.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A063;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.example.mark.inteligentsport.widget.activity.WristBand.AirBLEService;
import com.example.mark.inteligentsport.widget.activity.WristBand.BleListActivity;
import com.example.mark.inteligentsport.widget.view.CircleProgressBar;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.Calendar;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 身体活动
 */
public class BodyActivity extends BaseActivity {
    /**
     * The one open settings dialog; toB2 and toB4 dismiss the previous one before replacing it.
     */
    private MaterialDialog mdialog = null;
    /**
     * Null until onServiceConnected sets it. btReceiver is registered only after that, so its
     * handlers use it without a null check, while the buttons and onResume check first.
     */
    private AirBLEService bleService = null;//蓝牙服务
    @Bind(R.id.salt_value)
    TextView calorie_vale;
    @Bind(R.id.step_value)
    TextView step_value;
    @Bind(R.id.activity_value)
    TextView distance_value;
    /**
     * Latest band readings, filled only by the curdata broadcast; they start at zero, so the first
     * onRefresh in onCreate shows zeros.
     */
    private long steps = 0, calorie = 0, distance = 0, battery = 0;
    private RelativeLayout mLayoutStep;
    private CircleProgressBar mCircleBar;
    @Bind(R.id.pageview_circle_big_tv)
    TextView pageview_circle_big_tv;  // 当前步数
    @Bind(R.id.pageview_circle_goalunit_tv)
    TextView pageview_circle_goalunit_tv; // 目标步数
    private Handler mHandler;
    //service state
    ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only AirBLEService's LocalBinder yields the service; any other binder leaves
            // bleService null and registers no receiver.
            if (service instanceof AirBLEService.LocalBinder) {
                bleService = ((AirBLEService.LocalBinder) service).getService();
                IntentFilter inf = new IntentFilter();

                // These action strings decide which branches of onReceive can run; they must match
                // what AirBLEService broadcasts.
                inf.addAction("mil.bt");
                inf.addAction("com.airbleservice.action.connected");
                inf.addAction("com.airbleservice.action.connecting");
                inf.addAction("com.airbleservice.action.disconnected");
                inf.addAction("com.airbleservice.action.curdata");
                inf.addAction("com.airbleservice.action.getsetting");
                inf.addAction("com.airbleservice.action.foot");
                inf.addAction("com.airbleservice.action.servicefound");
                // Registered once per connection, and onResume binds anew each time, so onPause
                // must unregister to avoid stacking registrations.
                registerReceiver(btReceiver, inf);
                if (bleService.mConnectionState == AirBLEService.STATE_DISCONNECTED) {
                } else if (bleService.mConnectionState == AirBLEService.STATE_CONNECTED) {
                    // A band that is already connected is asked for data at once. While
                    // disconnected, nothing is requested.
                    bleService.getSpData();
                }
            }

        }
    };
    //监听器
    BroadcastReceiver btReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            SystemDebug.d("Action:" + action);
            if (action.equals("com.airbleservice.action.curdata")) {//运动数据广播
                // A missing extra reads as 0, so a broadcast without a field resets that reading
                // to zero.
                steps = intent.getLongExtra("com.airbleservice.data.step", 0);
                distance = intent.getLongExtra("com.airbleservice.data.distance", 0);
                calorie = intent.getLongExtra("com.airbleservice.data.calorie", 0);
                battery = intent.getLongExtra("com.airbleservice.data.battery", 0);
                //同步数据到服务器
                toUpLoad();
            } else if (action.equals("com.airbleservice.action.getsetting")) {//手环配置
            } else if (action.equals("com.airbleservice.action.foot")) {
                // A foot broadcast reports a successful step-length write; fresh data are then
                // requested.
                SnackShow.show(BodyActivity.this, "亲,步长设置成功");                //步长
                bleService.getSpData();
            } else if (action.equals(BluetoothDevice.ACTION_FOUND)
                    || action.equals("com.airbleservice.action.device.found")) {
                //搜索结果处理，与上次连接的mac比较
                SystemDebug.d("LastBlueAddress:" + Device.getBlueTooth().getAddress());
                // Found devices are only looked at while the service reports no connection.
                if (bleService.mConnectionState == AirBLEService.STATE_DISCONNECTED) {
                    BluetoothDevice device = null;
                    if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    } else if (action.equals("com.airbleservice.action.device.found")) {
                        device = intent.getParcelableExtra("com.airbleservice.data.device");
                    } else {
                        return;
                    }
                    SystemDebug.d("device:" + device.getAddress() + "\r\n");
                    if (device.getAddress().equals(Device.getBlueTooth().getAddress())) {
                    }
                }
            } else if (action.equals("com.airbleservice.action.servicefound")) {
                // Once the band's services are found, data are requested.
                bleService.getSpData();
            } else if (action
                    .equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {//设备搜索开始

            } else if (action
                    .equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {//设备搜索结束

            }
            // Redraws after every handled action, not only after new readings.
            onRefresh();
        }
    };

    // 上传服务
    private void toUpLoad() {
        // Combines User's static identity fields with the current readings; the long values are
        // cast to int, so a value above Integer.MAX_VALUE would wrap.
        A063 cmd = new A063();
        cmd.setF_pid(User.f_pid);
        cmd.setF_telephone(User.f_tel);
        cmd.setF_sign(User.f_sign);
        cmd.setF_steps((int) steps);
        cmd.setF_distance((int) distance);
        cmd.setF_energy((int) calorie);
        // Posts the JSON form of cmd under the code a063; the reply goes to uploadHandler.
        HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a063", uploadHandler);
    }


    /**
     * All callbacks are empty, so an upload's result has no effect on the screen.
     */
    private HttpClientHandler uploadHandler = new HttpClientHandler(this) {

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString,
                            Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {

        }

        @Override
        public void onEnd() {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind finds its views, and bind must come
        // before initViews, whose onRefresh writes to the bound TextViews.
        setContainer(R.layout.activity_body);
        autoBlue = true;
        ButterKnife.bind(this);
        mHandler = new Handler();
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Binding again on every resume pairs with the unbind in onPause. On the first resume
        // bleService is still null, so the request waits for onServiceConnected; later resumes
        // reuse the earlier instance at once.
        initService();
        if (bleService != null) {
            bleService.getSpData();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This undoes the registerReceiver done in onServiceConnected, before the service is
        // unbound. A pause before the connection came back finds nothing registered.
        try {
            unregisterReceiver(btReceiver);
        } catch (IllegalArgumentException e) {
        }
        // Pairs with the bindService in initService on each resume.
        unbindService(mServiceConnection);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initViews() {
        mLayoutStep = (RelativeLayout) findViewById(R.id.top_layout_step);
        mLayoutStep.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out_leftright));
        mCircleBar = (CircleProgressBar) findViewById(R.id.circleProgressBar);
        onRefresh();
    }

    private void initService() {
        //初始化服务
        Intent service = new Intent(BodyActivity.this, AirBLEService.class);
        bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    //刷新UI
    private void onRefresh() {
        // The long is read as thousandths and rounded half up to two places: calorie 12345 gives
        // 12.345 and shows 12.35; distance 1500 gives 1.5 and shows 1.5, since the double drops
        // the trailing zero.
        BigDecimal b = BigDecimal.valueOf(calorie, 3);
        double df = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        calorie_vale.setText("" + df);
        step_value.setText("" + steps);
        BigDecimal b1 = BigDecimal.valueOf(distance, 3);
        double df1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        distance_value.setText("" + df1);
        pageview_circle_big_tv.setText("" + steps);
        // The goal comes from Device's stored Bluetooth settings, so changes made in toB4 appear
        // on the next refresh.
        pageview_circle_goalunit_tv.setText("目标:" + Device.getBlueTooth().getGoal());

        // The progress maximum follows the goal, and the step count, cast to int, is the progress.
        mCircleBar.setMax(Device.getBlueTooth().getGoal());
        mCircleBar.reset();
        mCircleBar.setProgress((int) steps, 0);
    }


    @OnClick(R.id.b1)
    public void toB1(View v) {
        // Opens the device list screen, titled with the info_device string.
        toActivity(getString(R.string.info_device), BleListActivity.class, null);
    }

    @OnClick(R.id.b2)
    public void toB2(View v) {
        // The dialog is shown only with a live connection; otherwise a not-connected message is
        // shown.
        if (bleService != null && bleService.isConnected()) {
            if (mdialog != null) {
                mdialog.dismiss();
            }
            View view = getLayoutInflater().inflate(R.layout.item_blue_set_text, null);
            final EditText e1 = (EditText) view.findViewById(R.id.e1);
            e1.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Digits only and at most three characters, so 0 to 999 cm and Integer.valueOf cannot
            // overflow.
            e1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            e1.setHint("步长(cm)");

            mdialog = new MaterialDialog(this);
            mdialog.setContentView(view);
            mdialog.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = e1.getText().toString();
                    if (StringUtils.isBlank(s)) {
                        // Blank input only shows a hint; the dialog still closes below.
                        SnackShow.show(BodyActivity.this, "亲，输入正常步长数据，单位(cm)");
                    } else {
                        int stepLength = Integer.valueOf(s);
                        // Success is reported later by the service's foot broadcast, handled in
                        // btReceiver.
                        bleService.setStepLength(stepLength);
                    }
                    mdialog.dismiss();
                }
            });
            mdialog.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mdialog.dismiss();
                }
            });
            mdialog.show();
        } else {
            SnackShow.show(this, "未连接蓝牙设备");
        }
    }

    @OnClick(R.id.b3)
    public void toB3(View v) {
        if (bleService != null && bleService.isConnected()) {
            if (bleService != null) {
                SystemDebug.d("bleService.getSpData();");
                // Requests fresh data, then sends the phone's current time to the band.
                bleService.getSpData();
                Calendar calendar = Calendar.getInstance();
                bleService.setTime(calendar);
            }
        } else {
            SnackShow.show(this, "未连接蓝牙设备");
        }

    }

    @OnClick(R.id.b4)
    public void toB4(View v) {
        if (bleService != null && bleService.isConnected()) {
            if (mdialog != null) {
                mdialog.dismiss();
            }
            View view = getLayoutInflater().inflate(R.layout.item_blue_set_text, null);
            final EditText e1 = (EditText) view.findViewById(R.id.e1);
            e1.setInputType(InputType.TYPE_CLASS_NUMBER);
            // At most eight digits, so up to 99999999, which fits in an int.
            e1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            e1.setHint("目标步数(最长8位)");

            mdialog = new MaterialDialog(this);
            mdialog.setContentView(view);
            mdialog.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = e1.getText().toString();
                    if (StringUtils.isBlank(s)) {
                        SnackShow.show(BodyActivity.this, "亲，输入目标步数，最长8位");
                    } else {
                        // The goal is stored in Device's settings, written out with putArrtibute
                        // and read back with getAttribute; onRefresh then shows it in the label
                        // and the progress maximum.
                        Device.getBlueTooth().setGoal(Integer.valueOf(s));
                        Device.putArrtibute();
                        Device.getAttribute();
                        onRefresh();
                    }
                    // Runs whether or not the input was accepted, so a blank entry also closes the
                    // dialog.
                    mdialog.dismiss();
                }
            });
            mdialog.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling closes the dialog without changing the goal.
                    mdialog.dismiss();
                }
            });
            mdialog.show();
        } else {
            SnackShow.show(this, "未连接蓝牙设备");
        }

    }
}
