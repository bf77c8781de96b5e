/*
 * Exercises the wristband path over Bluetooth LE using Robolectric shadows. A faked scan result
 * puts a band in the list, and clicking it makes a GATT connection. The test supplies the band's
 * service with a notify and a write characteristic, then feeds frames built by frame() in as
 * notifications. The body screen must show and upload the figures, write step-length and goal
 * settings, and keep AirBLEService connected when an old connection's callback reports a
 * disconnect. The other two tests check the body screen with the service unbindable and with a
 * figures broadcast. Before each test, BLE permissions and the feature are granted, and binding to
 * AirBLEService yields the one service instance made here.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.example.mark.inteligentsport.widget.activity.BodyActivity;
import com.example.mark.inteligentsport.widget.activity.WristBand.AirBLEService;
import com.example.mark.inteligentsport.widget.activity.WristBand.BleListActivity;

import java.text.SimpleDateFormat;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WristbandTest extends AppTestBase {
    /**
     * The application, kept for shadows, broadcasts and string lookups.
     */
    Application app;
    /**
     * The instance handed to every bind of AirBLEService, so the test can call connect and
     * isConnected on the same object the activities use.
     */
    AirBLEService service;

    @Before
    public void bleDevice() {
        app = RuntimeEnvironment.getApplication();
        // Permissions and the LE feature are granted before BlueManager.init and before any
        // activity is built, so their startup checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Runs before every test; the static BlueManager.mBluetoothAdapter it sets is the adapter
        // whose scan callbacks the tests inspect.
        BlueManager.init(app);
        service = Robolectric.buildService(AirBLEService.class).create().get();
        // Binding to this component returns the service's own binder from onBind, so bound
        // activities talk to `service`.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AirBLEService.class), service.onBind(null));
    }

    /** A frame as the band's protocol has it: head, cmd, length, big-endian u32 values, xor. */
    static byte[] frame(int head, int cmd, long... values) {
        // The frame is 3 header bytes, 4 per value and 1 checksum byte. Four values give 20 bytes
        // with a length byte of 16.
        byte[] f = new byte[values.length * 4 + 4];
        f[0] = (byte) head;
        f[1] = (byte) cmd;
        f[2] = (byte) (values.length * 4);
        // Each value is written big-endian and keeps only its low 32 bits. For example, 2500 =
        // 0x09C4 is written as 00 00 09 C4.
        for (int i = 0; i < values.length; i++)
            for (int k = 0; k < 4; k++) f[3 + i * 4 + k] = (byte) (values[i] >> (24 - 8 * k));
        // The last byte starts at zero and is XORed with every earlier byte, so the whole frame
        // XORs to zero. frame(0x5A, 0x04) gives 5A 04 00 5E.
        for (int i = 0; i < f.length - 1; i++) f[f.length - 1] ^= f[i];
        return f;
    }

    /**
     * Fills e1 of the newest dialog and confirms it, so it must run right after the click that
     * opens that dialog.
     */
    static void setInDialog(String value) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.e1)).setText(value);
        // The confirm button is found by its text 是 anywhere in the dialog's window.
        withText(d.getWindow().getDecorView(), "是").performClick();
    }

    @Test
    public void bandFoundConnectedAndItsFiguresShownUploadedAndSet() {
        login();
        BleListActivity ble = Robolectric.buildActivity(BleListActivity.class).setup().get();
        BluetoothAdapter adapter = BlueManager.mBluetoothAdapter;
        // Waits until the list screen has started an LE scan, which means a callback is registered
        // to deliver the band to.
        assertTrue(waitFor(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty()));
        BluetoothDevice band = adapter.getRemoteDevice("C4:7C:8D:00:11:22");
        shadowOf(band).setName("AirBand");
        // The band is given to the first registered scan callback, with RSSI -60 and an empty scan
        // record.
        shadowOf(adapter).getLeScanCallbacks().iterator().next().onLeScan(band, -60, new byte[0]);
        ListView lv = ble.findViewById(R.id.list);
        assertTrue(waitFor(() -> lv.getCount() == 1));
        // Each item is the device name and address joined by a newline.
        assertEquals("AirBand\nC4:7C:8D:00:11:22", lv.getItemAtPosition(0));

        shadowOf(lv).performItemClick(0);
        // Clicking the item makes the app connect; the first GATT opened on the band is the one
        // driven from here on.
        BluetoothGatt gatt = shadowOf(band).getBluetoothGatts().get(0);
        BluetoothGattService fff0 = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), 0);
        // F2 notifies the band's data to the phone. It carries the standard 0x2902 client
        // configuration descriptor so notifications can be switched on.
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(AirBLEService.UUID_AIR_DATA_F2, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // The descriptor is writable because enabling notifications writes to it.
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        fff0.addCharacteristic(notify);
        fff0.addCharacteristic(new BluetoothGattCharacteristic(AirBLEService.UUID_AIR_DATA_F1, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(gatt).addDiscoverableService(fff0);
        // The service is registered before the connection is simulated, so service discovery after
        // connecting finds fff0.
        shadowOf(band).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertTrue(waitFor(() -> app.getString(R.string.ble_list_connected).equals(text(ble, R.id.t1))));

        BodyActivity body = Robolectric.buildActivity(BodyActivity.class).setup().get();
        // Byte 1 is the cmd position, as in frame(). The body screen's request with cmd 0x02 must
        // be written before the matching reply is fed in.
        assertTrue(waitFor(() -> shadowOf(gatt).getLatestWrittenBytes() != null && shadowOf(gatt).getLatestWrittenBytes()[1] == 0x02));
        // The values are steps 2500, distance 1500 and energy 1234, plus a fourth value of 80 that
        // no assertion checks.
        notify.setValue(frame(0x5A, 0x02, 2500, 1500, 1234, 80));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        // Distance and energy are shown in thousands rounded to hundredths, with trailing zeros
        // dropped: 1500 shows as 1.5 and 1234 as 1.23.
        assertTrue(waitFor(() -> "2500".equals(text(body, R.id.step_value))));
        assertEquals("1.5", text(body, R.id.activity_value));
        assertEquals("1.23", text(body, R.id.salt_value));
        // The goal still reads 5000 here, before b4 sets it to 2000 further down.
        assertEquals("目标:5000", text(body, R.id.pageview_circle_goalunit_tv));
        // The upload is keyed by today's date in yyyyMMdd under the logged-in phone, so the test
        // formats the date the same way before reading server.steps.
        String today = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        assertTrue(waitFor(() -> server.steps.getJSONObject("13800000000") != null
                && server.steps.getJSONObject("13800000000").getJSONObject(today).getIntValue("f_steps") == 2500));
        JSONObject up = server.steps.getJSONObject("13800000000").getJSONObject(today);
        assertEquals(1500, up.getIntValue("f_distance"));
        assertEquals(1234, up.getIntValue("f_energy"));

        body.findViewById(R.id.b2).performClick();
        setInDialog("70");
        // The step-length write has its own layout: head 0xA5 (not 0x5A), cmd 0x04, length 1, the
        // value 70 as a single byte, then the XOR of those four bytes.
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x04, 0x01, 70, (byte) (0xA5 ^ 0x04 ^ 0x01 ^ 70)}, shadowOf(gatt).getLatestWrittenBytes());
        // A reply with cmd 0x04 and no values acknowledges the setting, and the app answers it
        // with a toast.
        notify.setValue(frame(0x5A, 0x04));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        assertTrue(waitFor(() -> "亲,步长设置成功".equals(ShadowToast.getTextOfLatestToast())));

        body.findViewById(R.id.b4).performClick();
        // Setting the goal to 2000 updates the label without any reply from the band.
        setInDialog("2000");
        assertTrue(waitFor(() -> "目标:2000".equals(text(body, R.id.pageview_circle_goalunit_tv))));

        // The callback of the first connection is saved before connect() opens a new one.
        BluetoothGattCallback old = shadowOf(gatt).getGattCallback();
        service.connect(band.getAddress());
        // A late disconnect reported through the replaced connection's callback must leave the
        // service connected.
        old.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(service.isConnected());
    }

    @Test
    public void bodyBeforeItsServiceConnectsSaysNotConnectedAndPausesWithTheScanStopped() {
        // Binding AirBLEService now fails, so the body screen runs without a connected service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, AirBLEService.class));
        ActivityController<BodyActivity> body = Robolectric.buildActivity(BodyActivity.class).setup();
        BluetoothAdapter adapter = BlueManager.mBluetoothAdapter;
        // The body screen starts an LE scan of its own even while unbound.
        assertTrue(waitFor(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty()));
        for (int b : new int[]{R.id.b2, R.id.b4}) {
            // The toast record is cleared for each button, so the wait sees the toast from this
            // click rather than an earlier one.
            ShadowToast.reset();
            body.get().findViewById(b).performClick();
            assertTrue(waitFor(() -> "未连接蓝牙设备".equals(ShadowToast.getTextOfLatestToast())));
        }
        // Pausing must remove the scan callback, which is how the stopped scan shows on the shadow
        // adapter.
        body.pause();
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void bodyFiguresFromBandRoundToHundredthsAndRingRunsToGoal() throws Exception {
        BodyActivity body = Robolectric.buildActivity(BodyActivity.class).setup().get();
        settle();
        // The figures arrive as a broadcast of longs, with no band involved. A step count of 6000
        // is above the 5000 goal.
        app.sendBroadcast(new Intent(AirBLEService.ACTIONCURDATA).putExtra(AirBLEService.DATASTEP, 6000L)
                .putExtra(AirBLEService.DATADISTANCE, 2675L).putExtra(AirBLEService.DATACALORIE, 1005L));
        assertTrue(waitFor(() -> "6000".equals(text(body, R.id.pageview_circle_big_tv))));
        // The values are rounded half up: 2675 becomes 2.68 and 1005 becomes 1.01.
        assertEquals("2.68", text(body, R.id.activity_value));
        assertEquals("1.01", text(body, R.id.salt_value));
        Object ring = body.findViewById(R.id.circleProgressBar);
        // The ring's max stays at the 5000 goal while its progress takes the full 6000, so
        // progress is not capped at max.
        assertEquals(5000, field(ring, "max"));
        assertEquals(6000, field(ring, "progress"));
    }

    /**
     * Reads a private field by reflection and returns it boxed. assertEquals(5000, ...) compares
     * as objects, so the field must be an int to equal Integer 5000.
     */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so the field has to be declared
        // there and not in a superclass.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
