/*
 * Lists Bluetooth bands as AirBLEService announces them and shows its connection state in t1.
 * onCreate registers a receiver for the service's found, connecting, connected, service-found and
 * disconnected broadcasts and binds to the service; onDestroy undoes both. A found device is
 * appended to devices and to the adapter together, so a tapped position names the same device in
 * both. The tap then asks the bound service to connect to that device's address.
 */
package com.example.mark.inteligentsport.widget.activity.WristBand;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bands found while shown and connects the chosen one through AirBLEService, which
 * keeps its address once connected.
 */
public class BleListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.list)
    ListView list;

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; taps in those gaps do
     * nothing.
     */
    private AirBLEService bleService = null;
    /**
     * Parallel to adapter: index i here is row i on screen, which onItemClick relies on.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((AirBLEService.LocalBinder) service).getService();
            // Reads the service's state once at bind time, so the label is right even if no
            // broadcast arrives afterwards.
            showState(bleService.mConnectionState == AirBLEService.STATE_CONNECTED ? R.string.ble_list_connected : R.string.ble_list_disconnected);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (AirBLEService.ACTIONDEVICEFOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(AirBLEService.DATADEVICE);
                // contains uses BluetoothDevice.equals, so a device reported again is not added a
                // second time.
                if (device != null && !devices.contains(device)) {
                    devices.add(device);
                    // A device without a name shows only its address; a named one shows its name
                    // with the address on the next line.
                    adapter.add((device.getName() == null ? "" : device.getName() + "\n") + device.getAddress());
                }
            } else if (AirBLEService.ACTIONCONNECTING.equals(action)) {
                showState(R.string.ble_list_connecting);
            } else if (AirBLEService.ACTIONCONNECTED.equals(action) || AirBLEService.ACTIONSERVICEFOUND.equals(action)) {
                showState(R.string.ble_list_connected);
            } else if (AirBLEService.ACTIONDISCONNECTED.equals(action)) {
                showState(R.string.ble_list_disconnected);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_ble_list);
        autoBlue = true;
        ButterKnife.bind(this);
        adapter = new ArrayAdapter<>(this, R.layout.item_list_ble);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        IntentFilter inf = new IntentFilter();
        inf.addAction(AirBLEService.ACTIONDEVICEFOUND);
        inf.addAction(AirBLEService.ACTIONCONNECTING);
        inf.addAction(AirBLEService.ACTIONCONNECTED);
        inf.addAction(AirBLEService.ACTIONSERVICEFOUND);
        inf.addAction(AirBLEService.ACTIONDISCONNECTED);
        registerReceiver(receiver, inf);
        // BIND_AUTO_CREATE creates the service if it is not running, and the binding lasts until
        // onDestroy.
        bindService(new Intent(this, AirBLEService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unbindService(connection);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (bleService != null) {
            bleService.connect(devices.get(position).getAddress());
        }
    }

    private void showState(int res) {
        t1.setText(res);
    }
}
