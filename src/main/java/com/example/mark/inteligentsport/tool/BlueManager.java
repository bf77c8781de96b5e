/*
 * Runs Bluetooth LE device discovery through static state shared by all callers. init must run
 * first: when the device reports BLE support, it starts a background handler thread, gets the
 * adapter and builds the runnables and scan callbacks. startDiscover schedules a scan 1.5 s later
 * on that thread. The scan broadcasts a start intent, rebroadcasts each found device as an intent,
 * and schedules a stop 15 s after it begins; cancelDiscover stops the scan started with startcb.
 */
package com.example.mark.inteligentsport.tool;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.example.mark.inteligentsport.utils.SystemDebug;

public class BlueManager {

    public static String TAG = "BlueManager";

    public static BluetoothManager bluetoothManager = null;

    public static BluetoothAdapter mBluetoothAdapter = null;

    private static Context context = null;

    private static HandlerThread thread;

    /**
     * Set to true by init only when the package manager reports the BLE feature, and the rest of
     * init depends on it.
     */
    private static Boolean isSupport = false;

    private static BluetoothAdapter.LeScanCallback startcb;

    private static BluetoothAdapter.LeScanCallback stopcb;

    /**
     * Holds the result of the last startLeScan call; startDiscover reads it to stop a running scan
     * before scheduling a new one.
     */
    private static Boolean scanning = false;

    private static Handler handler;

    private static Runnable stoprn;

    private static Runnable startrn;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void init(Context context){

        BlueManager.context = context;

        // Use this check to determine whether BLE is supported on the device.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
        }else{

            isSupport = true;

        }

        if(isSupport) {

            thread = new HandlerThread(TAG);

            thread.start();

            // Bound to the new thread's looper, so the start and stop runnables run off the
            // caller's thread.
            handler = new Handler(thread.getLooper());

            stoprn = new Runnable() {
                @Override
                public void run() {
                    cancelDiscover();
                }
            };

            // Uses mBluetoothAdapter and startcb, which are assigned further down; this works
            // because the runnable only runs once startDiscover posts it, after init has finished.
            startrn = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent("com.airbleservice.action.scan.start");
                    BlueManager.context.sendBroadcast(intent);
                    scanning = mBluetoothAdapter.startLeScan(startcb);
                    // Dropping any pending stop first gives every scan start a full 15000 ms
                    // window, instead of a cut made by a stop left over from an earlier start.
                    handler.removeCallbacks(stoprn);
                    handler.postDelayed(stoprn, 15000);
                }
            };

            // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
            // BluetoothAdapter through BluetoothManager.
            bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();

            startcb = new BluetoothAdapter.LeScanCallback(){
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    broadcastDevice(device, rssi, scanRecord);
                }
            };

            stopcb = new BluetoothAdapter.LeScanCallback(){
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    broadcastDevice(device, rssi, scanRecord);
                    scanning = false;
                }
            };
        }

    }

    /**
     * Only the device is put into the broadcast; rssi and scanRecord are not passed on to
     * receivers.
     */
    private static void broadcastDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Intent intent = new Intent("com.airbleservice.action.device.found");
            intent.putExtra("com.airbleservice.data.device", device);
            context.sendBroadcast(intent);
        SystemDebug.d(TAG, device.getAddress());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void cancelDiscover(){
        // Covers calls before init, or on a device without BLE support, where init leaves the
        // adapter null.
        if (mBluetoothAdapter != null) {
            // Leaves scanning unchanged, so the next startDiscover still calls stopLeScan before
            // restarting.
            mBluetoothAdapter.stopLeScan(startcb);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void startDiscover(){

        if(mBluetoothAdapter != null){

            if(scanning)
            {
                mBluetoothAdapter.stopLeScan(startcb);

                scanning = false;
            }

            // Removing the pending start before re-posting merges rapid calls into one scan: calls
            // at 0 s and 1 s give a single start at 2.5 s and a stop at 17.5 s.
            handler.removeCallbacks(startrn);

            handler.postDelayed(startrn, 1500);
        }
    }


    public static BluetoothManager getBluetoothManager() {
        return bluetoothManager;
    }

    public static void setBluetoothManager(BluetoothManager bluetoothManager) {
        BlueManager.bluetoothManager = bluetoothManager;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        BlueManager.context = context;
    }

    public static Boolean getIsSupport(){
        return isSupport;
    }

    public static void setIsSupport(Boolean isSupport){
        BlueManager.isSupport = isSupport;
    }

    public static BluetoothAdapter getmBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public static void setmBluetoothAdapter(BluetoothAdapter mBluetoothAdapter) {
        BlueManager.mBluetoothAdapter = mBluetoothAdapter;
    }
}
