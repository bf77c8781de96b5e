package com.milink.air.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Stand-in for the wristband protocol library: writes command frames to the band's characteristic
 * in chunks of at most 20 bytes, one write at a time; ContinueSend (on each write callback) sends the next.
 */
public class LEOutPutStream {

    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic characteristic;
    private final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
    private boolean busy;

    public LEOutPutStream(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean noResponse) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        characteristic.setWriteType(noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    public synchronized void write(byte[] frame) {
        for (int i = 0; i < frame.length; i += 20) chunks.add(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20)));
        if (!busy) ContinueSend();
    }

    public synchronized void ContinueSend() {
        byte[] chunk = chunks.poll();
        busy = chunk != null;
        if (busy) {
            characteristic.setValue(chunk);
            gatt.writeCharacteristic(characteristic);
        }
    }
}
