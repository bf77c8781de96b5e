/*
 * Keeps one GATT link to a wristband and turns its traffic into app-wide broadcasts. connect()
 * opens the link; the callback then discovers services, enables notifications on F2, and only
 * after that descriptor write builds the LEOutPutStream and Parser, saves the address and sends
 * ACTIONSERVICEFOUND. Incoming F2 notifications go to the Parser, which calls the
 * OnBleNotification methods here, and those rebroadcast values as intents. Each finished F1 write
 * lets the stream send again. Command methods forward to the Parser and do nothing until it
 * exists, so callers wait for ACTIONSERVICEFOUND.
 */
package com.example.mark.inteligentsport.widget.activity.WristBand;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.milink.air.ble.Converter;
import com.milink.air.ble.LEOutPutStream;
import com.milink.air.ble.OnBleNotification;
import com.milink.air.ble.Parser;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Service for managing connection and data communication with a GATT server
 * hosted on a given Bluetooth LE device.
 */
@SuppressLint("NewApi")
public class AirBLEService extends Service implements com.milink.air.ble.OnBleNotification {

    public final static int REQUEST_ENABLE_BT = 1;
    /**
     * Values of mConnectionState: connect() sets CONNECTING, the callback sets CONNECTED or back
     * to DISCONNECTED, and the receiver reconnects only while DISCONNECTED.
     */
    public final static int STATE_DISCONNECTED = 0;
    public final static int STATE_CONNECTING = 1;
    public final static int STATE_CONNECTED = 2;
    /**
     * Extra keys: DATADEVICE carries the device in ACTIONDEVICEFOUND, DATAFOOT the device id from
     * the settings reply, and the other four the current totals in ACTIONCURDATA.
     */
    public final static String DATADEVICE = "com.airbleservice.data.device";
    public final static String DATAFOOT = "com.airbleservice.data.foot";
    public final static String DATACALORIE = "com.airbleservice.data.calorie";
    public final static String DATADISTANCE = "com.airbleservice.data.distance";
    public final static String DATASTEP = "com.airbleservice.data.step";
    public final static String DATABATTERY = "com.airbleservice.data.battery";
    public final static String ACTIONCONNECTING = "com.airbleservice.action.connecting";
    public final static String ACTIONCONNECTED = "com.airbleservice.action.connected";
    public final static String ACTIONDISCONNECTED = "com.airbleservice.action.disconnected";
    public final static String ACTIONSCANSTART = "com.airbleservice.action.scan.start";
    public final static String ACTIONSCANFINISHED = "com.airbleservice.action.scan.finished";
    public final static String ACTIONSERVICEFOUND = "com.airbleservice.action.servicefound";
    public final static String ACTIONCURDATA = "com.airbleservice.action.curdata";
    public final static String ACTIONGETSETTING = "com.airbleservice.action.getsetting";
    public final static String ACTIONFOOT = "com.airbleservice.action.foot";
    public final static String ACTIONDEVICEFOUND = "com.airbleservice.action.device.found";
    /**
     * Characteristic UUIDs: notifications arrive on F2 and feed the Parser, while the output
     * stream writes to F1.
     */
    public static String AIR_DATA_F2 = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static String AIR_DATA_F1 = "0000fff1-0000-1000-8000-00805f9b34fb";
    public final static UUID UUID_AIR_DATA_F2 =
            UUID.fromString(AIR_DATA_F2);
    public final static UUID UUID_AIR_DATA_F1 =
            UUID.fromString(AIR_DATA_F1);
    /**
     * Found in onServicesDiscovered; EnableFFF2 and onDescriptorWrite read both characteristics
     * from it.
     */
    private BluetoothGattService mBluetoothGattService = null;
    /**
     * Address given to the latest connect(); onDescriptorWrite passes it to the new Parser.
     */
    private String mBluetoothDeviceAddress = null;
    /**
     * connect() closes and replaces this; a disconnect of this same object closes it and sets it
     * to null.
     */
    private BluetoothGatt mBluetoothGatt = null;
    private BluetoothDevice device = null;
    private BluetoothGattDescriptor descriptor;
    /**
     * Read by the receiver so found-device events are ignored while a link is connecting or up.
     */
    public int mConnectionState = STATE_DISCONNECTED;
    private boolean mScanning;
    private static final long SCAN_PERIOD = 60 * 1000;

    /**
     * Reconnects to the saved wristband: while disconnected, a found-device event yields a device
     * from the system extra or from DATADEVICE, and connect() runs only if its address equals the
     * saved one and it is already bonded; bonding or unbonded devices are ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND) || action.equals(ACTIONDEVICEFOUND)) {
                SystemDebug.d("LastBlueAddress:" + Device.getBlueTooth().getAddress());
                if (mConnectionState == AirBLEService.STATE_DISCONNECTED) {
                    BluetoothDevice device = null;
                    if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    } else if (action.equals(ACTIONDEVICEFOUND)) {
                        device = intent.getParcelableExtra(DATADEVICE);
                    } else {
                        return;
                    }
                    SystemDebug.d("device:" + device.getAddress() + "\r\n");
                    // The saved address is written in onDescriptorWrite, so only a device that
                    // once finished setup matches here.
                    if (device.getAddress().equals(Device.getBlueTooth().getAddress())) {
                        switch (device.getBondState()) {
                            case BluetoothDevice.BOND_BONDING:
                                break;
                            case BluetoothDevice.BOND_BONDED:
                                // Repeats the state and address checks above, so connect() still
                                // runs only for a disconnected saved device.
                                if (mConnectionState == AirBLEService.STATE_DISCONNECTED && device.getAddress().equals(Device.getBlueTooth().getAddress())) {
                                    connect(device.getAddress());
                                }
                                break;
                            case BluetoothDevice.BOND_NONE:
                                break;
                        }
                    }

                }

            }

        }
    };
    // Implements callback methods for GATT events that the app cares about.  For example,
    // connection change and services discovered.
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The state turns CONNECTED before discovery, so the receiver stops reconnecting;
            // commands still wait for the Parser built after the descriptor write.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(ACTIONCONNECTED);
                mConnectionState = STATE_CONNECTED;
                // Attempts to discover services after successful connection.
                if (mBluetoothGatt.discoverServices()) {
                }

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Without this branch, the stale callback would close the new link and broadcast a
                // disconnect for it.
                if (gatt != mBluetoothGatt) {
                    // An earlier connection, already replaced by connect(), reports its end.
                    gatt.close();
                    return;
                }
                // Clearing mBluetoothGatt lets connect() and the receiver start fresh; parser
                // stays set, so isConnected() turns false through the null gatt.
                mConnectionState = STATE_DISCONNECTED;
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                    mBluetoothGatt = null;
                }
                broadcast(ACTIONDISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only a successful discovery that finds the service moves on to enabling
            // notifications; otherwise the link stays up with no Parser.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mBluetoothGattService = gatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
                if (mBluetoothGattService != null) {
                    SystemDebug.d("onServicesDiscovered GATT_SUCCESS");
                    EnableFFF2();
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                SystemDebug.d("onCharacteristicRead:BluetoothGatt.GATT_SUCCESS");
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            // Only F2 notifications reach the Parser, which answers through the OnBleNotification
            // callbacks of this class; parser is created in onDescriptorWrite, the step that
            // enables these notifications.
            if (UUID_AIR_DATA_F2.equals(characteristic.getUuid())) {
                byte[] values = characteristic.getValue();
                parser.getArray(values, values.length);
                Log.e("GET", Converter.byteArrayToHexString(values));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                          int status) {
            Log.e("SEND:", Converter.byteArrayToHexString(characteristic.getValue()));
            // A completed write to F1 tells the stream it may send again, so writes out of the
            // stream are paced by these completions.
            if (UUID_AIR_DATA_F1.equals(characteristic.getUuid())) {
                outStream.ContinueSend();
            }
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      int status) {
            // Last setup step, reached once the descriptor write from EnableFFF2 completes: a new
            // stream on F1 and a new Parser replace any earlier ones, with this service as
            // listener.
            BluetoothGattCharacteristic characteristic = mBluetoothGattService.getCharacteristic(UUID_AIR_DATA_F1);
            outStream = new LEOutPutStream(mBluetoothGatt, characteristic, false);
            parser = new Parser(outStream, AirBLEService.this, mBluetoothDeviceAddress);
            parser.setOnBleNotification(AirBLEService.this);

            // Saving and persisting the connected address is what lets the receiver reconnect to
            // this device later.
            Device.getBlueTooth().setAddress(gatt.getDevice().getAddress());
            Device.putArrtibute();

            // Listeners of ACTIONSERVICEFOUND get cmd 1 and can start sending commands now.
            Intent intent = new Intent(ACTIONSERVICEFOUND);
            intent.putExtra("cmd", 1);
            sendBroadcast(intent);

            super.onDescriptorWrite(gatt, descriptor, status);
        }

    };

    /**
     * Turns on F2 notifications locally, then writes ENABLE_NOTIFICATION_VALUE into the
     * characteristic's first descriptor; the reply arrives in onDescriptorWrite. If F2 is missing
     * nothing is written and setup stops here.
     */
    private void EnableFFF2() {

        final BluetoothGattCharacteristic characteristic = mBluetoothGattService.getCharacteristic(
                UUID_AIR_DATA_F2);
        if (characteristic != null) {
            mBluetoothGatt.setCharacteristicNotification(characteristic, true);
            descriptor = characteristic.getDescriptors().get(0);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mBluetoothGatt.writeDescriptor(descriptor);
            }

        }
    }


    /*
     * (non-Javadoc)
     * @see com.milink.air.ble.OnBleNotification#onGetCurSp(long, long, long, long)
     * return values:      step     distance   calorie    battery_cap1 .
     */
    @Override
    public void onGetCurSp(long steps, long distance, long calorie, long battery) {
        // Rebroadcasts the current totals from the Parser as longs under ACTIONCURDATA with the
        // four DATA keys.
        SystemDebug.d("onGetCurSp---steps:" + steps + "\r\ndistance:" + distance + "\r\ncalorie:" + calorie + "\r\nbattery:" + battery);
        Intent intent = new Intent(ACTIONCURDATA);
        intent.putExtra(DATASTEP, steps);
        intent.putExtra(DATADISTANCE, distance);
        intent.putExtra(DATACALORIE, calorie);
        intent.putExtra(DATABATTERY, battery);
        sendBroadcast(intent);
    }

    /**
     * This callback and the other empty ones below exist because OnBleNotification declares them;
     * their data is dropped.
     */
    @Override
    public void onGetHisSp(String arg0, long arg1, long arg2, long arg3) {

    }

    @Override
    public void onSetTime() {

    }

    @Override
    public void onGetRawSp(String arg0, byte[] arg1) {

    }

    @Override
    public void onSettingsChanged(int arg0) {

    }

    /**
     * Alarm values last read from the AlarmsSettings entry in onGetSettings.
     */
    byte alarm1Enabled;
    byte alarm1Hour;
    byte alarm1Minute;
    byte alarm2Enabled;
    byte alarm2Hour;
    byte alarm2Minute;
    /**
     * Day labels indexed from Sunday at 0, used by getWeek.
     */
    String[] weekname = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};


    @Override
    public void onGetSettings(HashMap<String, Object> map) {
        Intent intent = new Intent(ACTIONGETSETTING);
        StringBuffer sb = new StringBuffer();
        Set<?> set = map.entrySet();
        Iterator<?> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> me = (Map.Entry<String, Object>) iterator.next();
            switch (me.getKey()) {
                case "deviceName":
                    sb.append("蓝牙名称：" + me.getValue() + "\n");
                    break;
                case "deviceId":
                    // Converted through its string form, e.g. 12345 becomes 12345L; a non-numeric
                    // value throws NumberFormatException.
                    intent.putExtra(DATAFOOT, Long.valueOf(me.getValue().toString()));
                    sb.append("设备号：" + me.getValue() + "\n");
                    break;
                case "Vibrate":
                    // The raw value is printed just before the on/off label, so 1 appears as 1
                    // followed by the on label.
                    sb.append("振动开关：" + me.getValue() + (me.getValue().toString().equals("1") ? "开" : "关") + "\n");
                    break;
                case "steplen":
                    sb.append("步长：" + me.getValue() + "\n");
                    break;
                case "languge":
                    sb.append("当前语言：" + (me.getValue().toString().equals("1") ? "中文" : "英文") + "\n");
                    break;
                case "hexVer":
                    sb.append("固件版本：" + me.getValue() + "\n");
                    break;
                case "pressVibrate":
                    sb.append("触摸振动：" + me.getValue() + (me.getValue().toString().equals("1") ? "开" : "关") + "\n");
                    break;
                case "liftwrist":
                    sb.append("抬腕显示：" + me.getValue() + (me.getValue().toString().equals("1") ? "开" : "关") + "\n");
                    break;
                case "AlarmsSettings":
                    // Reads six bytes in order: flag, hour and minute for alarm one, then the same
                    // for alarm two; a shorter array throws ArrayIndexOutOfBoundsException.
                    byte[] data = (byte[]) me.getValue();
                    alarm1Enabled = data[0];
                    alarm1Hour = data[1];
                    alarm1Minute = data[2];
                    alarm2Enabled = data[3];
                    alarm2Hour = data[4];
                    alarm2Minute = data[5];

                    // Minutes print without padding, so 7 hours and 5 minutes shows as 7:5.
                    sb.append("闹钟一：" + (alarm1Enabled == 1 ? "开" : "关") + "->" + alarm1Hour + ":" + alarm1Minute + "\n");
                    sb.append("闹钟二：" + (alarm2Enabled == 1 ? "开" : "关") + "->" + alarm2Hour + ":" + alarm2Minute + "\n");
                    break;
                case "oneAlarmWeek":
                    sb.append("闹钟一工作时间：" + getWeek(me.getValue().toString()) + "\n");
                    break;
                case "twoAlarmWeek":
                    sb.append("闹钟二工作时间：" + getWeek(me.getValue().toString()) + "\n");
                    break;
                default:
                    break;
            }
        }
        SystemDebug.d("setting:" + sb.toString());
        sendBroadcast(intent);
    }

    /**
     * Maps a dash-separated flag string to day names: part i equal to 1 adds weekname[i] and a
     * space, e.g. 0-1-0-0-0-0-1 gives weekname[1] then weekname[6]; more than seven parts would
     * index past weekname.
     */
    private String getWeek(String s) {
        String data = "";

        String[] result = s.split("-");
        for (int i = 0; i < result.length; i++) {
            if ("1".equals(result[i])) {
                data += weekname[i] + " ";
            }
        }

        return data;
    }

    @Override
    public void onGetCallphone() {

    }

    @Override
    public void onDeviceoff() {

    }

    @Override
    public void onGetSleepData(byte[] arg0) {

    }

    @Override
    public void onCrcError(byte arg0) {

    }

    /**
     * Step-length and display confirmations both send ACTIONFOOT with no extras.
     */
    @Override
    public void onStepLenSet() {
        Intent intent = new Intent(ACTIONFOOT);
        sendBroadcast(intent);

    }

    @Override
    public void onAirDisplaySet() {
        Intent intent = new Intent(ACTIONFOOT);
        sendBroadcast(intent);
    }

    @Override
    public void onAlarmSet() {

    }

    @Override
    public void onVibrateSet() {

    }

    @Override
    public void onPressVibrateSet() {

    }

    /**
     * Returned from onBind, so clients in the same process call the service's methods directly.
     */
    public class LocalBinder extends Binder {
        public AirBLEService getService() {
            return AirBLEService.this;
        }
    }

    /**
     * The receiver lives from here until onDestroy; of the registered actions its handler acts on
     * ACTIONDEVICEFOUND.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter inf = new IntentFilter();
        inf.addAction(ACTIONCONNECTED);
        inf.addAction(ACTIONCONNECTING);
        inf.addAction(ACTIONDISCONNECTED);
        inf.addAction(ACTIONCURDATA);
        inf.addAction(ACTIONGETSETTING);
        inf.addAction(ACTIONFOOT);
        inf.addAction(ACTIONSERVICEFOUND);
        inf.addAction(ACTIONDEVICEFOUND);

        registerReceiver(receiver, inf);
    }

    @Override
    public void onDestroy() {
        // Only a disconnect is requested here; closing happens in onConnectionStateChange if that
        // callback still arrives.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * True when the shared adapter in BlueManager exists and is on; if off, it asks to enable it,
     * blocks the calling thread for two seconds and checks again, so a slower enable still returns
     * false.
     */
    public boolean initialize() {
        boolean status = false;
        if (BlueManager.mBluetoothAdapter == null) {
            BlueManager.init(this);
        }
        if (BlueManager.mBluetoothAdapter != null) {
            if (!BlueManager.mBluetoothAdapter.isEnabled()) {
                BlueManager.mBluetoothAdapter.enable();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (BlueManager.mBluetoothAdapter.isEnabled()) {
                status = true;
            }

        }
        return status;
    }

    /**
     * Starts a new link with autoConnect false after dropping any old one; returns false when
     * initialize() fails, and otherwise the outcome arrives later as ACTIONCONNECTED or
     * ACTIONDISCONNECTED.
     */
    public boolean connect(final String address) {
        Boolean status = true;
        mBluetoothDeviceAddress = address;
        if (!initialize()) {
            return false;
        }

        // Closing the old gatt before replacing it sends its late disconnect callback into the
        // gatt != mBluetoothGatt branch.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        device = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);

        if (device == null) {
            status = false;
        }

        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        mConnectionState = STATE_CONNECTING;
        broadcast(ACTIONCONNECTING);
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        return status;
    }

    /**
     * Acts only when the current link is to the given address; cleanup follows in the disconnect
     * callback.
     */
    public void disconnect(String address) {
        if (mBluetoothGatt == null) {
            SystemDebug.d("disconnect:mBluetoothGatt is null");
            return;
        }
        if (mBluetoothGatt.getDevice().getAddress().equals(address)) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * No-op without a link; the result comes back through onCharacteristicRead, which only logs
     * success.
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.readCharacteristic(characteristic);
    }

    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
                                              boolean enabled) {
        if (mBluetoothGatt == null) {
            return;
        }
    }

    /**
     * Null before any connect() and after a disconnect clears the gatt.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) return null;

        return mBluetoothGatt.getServices();
    }

    /**
     * Created on each completed setup in onDescriptorWrite; every command method below does
     * nothing while it is null.
     */
    public Parser parser;
    private LEOutPutStream outStream;

    public void setTime(Calendar time) {
        if (parser != null) {
            parser.setTime(time);
        }
    }

    public void getSpData() {
        if (parser != null) {
            parser.getSpData();
        }
    }

    public void readDeviceConfig() {

        if (parser != null) {
            parser.readConfig();
        }
    }

    /**
     * Both incoming-call methods send the number with the same fixed label text; exceptions from
     * the Parser are printed and swallowed.
     */
    public void sendCallInWithNumber(String phoneNumber) {
        if (parser != null) {

            try {
                parser.SendPhoneCall(phoneNumber, "来电呼入");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void SendCallIncome(String phoneNumber) {
        if (parser != null) {

            try {
                parser.SendPhoneCall(phoneNumber, "来电呼入");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendCallOut() {
        if (parser != null) {
            parser.SendCallEnd();
        }
    }

    public void sendMsg() {
        if (parser != null) {
            parser.SendMsgIncome();
        }
    }

    public void SendDisplaySet(int language, int handUp) {
        if (parser != null) {
            parser.sendAirDisplay(language, handUp);
        }
    }

    public void SendViPressSet(boolean on) {
        if (parser != null) {
            parser.sendPressVibrate(on);
        }
    }


    public void GetSleep() {
        if (parser != null) {
            parser.SendGetSleep();
        }
    }

    /**
     * Exceptions from the Parser are printed and swallowed, so callers get no sign of failure.
     */
    public void AppNotification(String title, String msg) {
        if (parser != null) {

            try {
                parser.SendNotification(title, msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void SendVibrateSet(boolean vibrate_en) {
        if (parser != null) {
            parser.setVibrateEn(vibrate_en);
        }
    }

    public void setAlarm(int[] alartTime, String text, String message) {
        if (parser != null) {
            parser.setAlarm(alartTime, text, message);
        }
    }

    public void SendStepLenSet(int len) {
        if (parser != null) {
            parser.setStepLen(len);
        }
    }

    private void broadcast(String action) {
        final Intent intent = new Intent(action);
        sendBroadcast(intent);
    }

    /**
     * Gives a listener to the current Parser; onDescriptorWrite registers this service on each new
     * Parser, so a listener set here does not carry over to the next connection.
     */
    public void setOnBleNotification(OnBleNotification bleNotification) {
        if (parser != null) {
            parser.setOnBleNotification(bleNotification);
        } else {
            SystemDebug.d("setOnBleNotification is null");
        }
    }

    /**
     * True once setup finished and the link object remains; parser is never cleared, so after a
     * disconnect the null gatt makes this false.
     */
    public Boolean isConnected() {
        Boolean status = false;
        if ((mBluetoothGatt != null) && (parser != null)) {
            status = true;
        }
        return status;
    }

    /**
     * Same call as SendStepLenSet; the confirmation comes back through onStepLenSet as ACTIONFOOT.
     */
    public void setStepLength(int length) {
        if (parser != null) {
            parser.setStepLen(length);
        }
    }

}
