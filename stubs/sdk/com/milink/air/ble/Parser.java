package com.milink.air.ble;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Stand-in for the wristband protocol library, with a frame format of its own:
 *   [head][cmd][n][payload: n bytes][xor]   head 0xA5 = command (app to band, characteristic fff1),
 *   head 0x5A = notification (band to app, fff2); xor = XOR of all bytes before it; integers are
 *   unsigned big-endian; text is UTF-8, two texts are joined by one 0x00; payload cut to 255 bytes.
 * Commands: 01 setTime [year-2000,month 1-12,day,hour,minute,second]; 02 getSpData []; 03 readConfig [];
 *   04 setStepLen [len]; 05 sendAirDisplay [language,handUp]; 06 setVibrateEn [0/1]; 07 sendPressVibrate [0/1];
 *   08 setAlarm [each int of alartTime as 1 byte, text 0x00 message]; 09 SendPhoneCall [number 0x00 text];
 *   0A SendCallEnd []; 0B SendMsgIncome []; 0C SendNotification [title 0x00 message]; 0D SendGetSleep [].
 * Notifications (getArray buffers partial frames; a bad xor calls onCrcError(cmd); unknown cmds are ignored):
 *   01 [] onSetTime; 02 [steps u32, distance u32, calorie u32, battery u32] onGetCurSp;
 *   03 [deviceId u32, steplen, Vibrate, languge, liftwrist, pressVibrate (1 byte each)] onGetSettings
 *   (map keys as named, deviceId a Long, the rest Integers); 04 [] onStepLenSet; 05 [] onAirDisplaySet;
 *   06 [] onVibrateSet; 07 [] onPressVibrateSet; 08 [] onAlarmSet; 09 [] onGetCallphone;
 *   0D [raw bytes] onGetSleepData; 0E [] onDeviceoff.
 *   Example: 5A 02 10 00000064 000000C8 0000000A 00000050 BE -> onGetCurSp(100, 200, 10, 80).
 */
public class Parser {

    private final LEOutPutStream out;
    private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
    private OnBleNotification listener;

    public Parser(LEOutPutStream out, Context context, String address) {
        this.out = out;
    }

    public void setOnBleNotification(OnBleNotification listener) {
        this.listener = listener;
    }

    public void setTime(Calendar c) {
        send(0x01, new byte[]{(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND)});
    }

    public void getSpData() { send(0x02, new byte[0]); }

    public void readConfig() { send(0x03, new byte[0]); }

    public void setStepLen(int len) { send(0x04, new byte[]{(byte) len}); }

    public void sendAirDisplay(int language, int handUp) { send(0x05, new byte[]{(byte) language, (byte) handUp}); }

    public void setVibrateEn(boolean on) { send(0x06, new byte[]{(byte) (on ? 1 : 0)}); }

    public void sendPressVibrate(boolean on) { send(0x07, new byte[]{(byte) (on ? 1 : 0)}); }

    public void setAlarm(int[] alartTime, String text, String message) {
        byte[] t = texts(text, message), p = new byte[alartTime.length + t.length];
        for (int i = 0; i < alartTime.length; i++) p[i] = (byte) alartTime[i];
        System.arraycopy(t, 0, p, alartTime.length, t.length);
        send(0x08, p);
    }

    public void SendPhoneCall(String number, String text) { send(0x09, texts(number, text)); }

    public void SendCallEnd() { send(0x0A, new byte[0]); }

    public void SendMsgIncome() { send(0x0B, new byte[0]); }

    public void SendNotification(String title, String message) { send(0x0C, texts(title, message)); }

    public void SendGetSleep() { send(0x0D, new byte[0]); }

    private static byte[] texts(String a, String b) {
        return (a + "\0" + b).getBytes(StandardCharsets.UTF_8);
    }

    private void send(int cmd, byte[] payload) {
        int n = Math.min(payload.length, 255);
        byte[] f = new byte[n + 4];
        f[0] = (byte) 0xA5;
        f[1] = (byte) cmd;
        f[2] = (byte) n;
        System.arraycopy(payload, 0, f, 3, n);
        for (int i = 0; i < n + 3; i++) f[n + 3] ^= f[i];
        out.write(f);
    }

    /** Takes the first len bytes of a notification; calls the listener for each complete frame. */
    public synchronized void getArray(byte[] data, int len) {
        buf.write(data, 0, len);
        byte[] b = buf.toByteArray();
        int p = 0;
        while (b.length - p >= 4) {
            if (b[p] != (byte) 0x5A) { p++; continue; }
            int n = b[p + 2] & 0xff;
            if (b.length - p < n + 4) break;
            byte x = 0;
            for (int i = p; i < p + n + 3; i++) x ^= b[i];
            byte cmd = b[p + 1];
            byte[] payload = Arrays.copyOfRange(b, p + 3, p + 3 + n);
            p += n + 4;
            if (x != b[p - 1]) listener.onCrcError(cmd); else dispatch(cmd, payload);
        }
        buf.reset();
        buf.write(b, p, b.length - p);
    }

    private static long u32(byte[] p, int i) {
        return ((p[i] & 0xffL) << 24) | ((p[i + 1] & 0xffL) << 16) | ((p[i + 2] & 0xffL) << 8) | (p[i + 3] & 0xffL);
    }

    private void dispatch(byte cmd, byte[] p) {
        switch (cmd) {
            case 0x01: listener.onSetTime(); break;
            case 0x02: listener.onGetCurSp(u32(p, 0), u32(p, 4), u32(p, 8), u32(p, 12)); break;
            case 0x03:
                HashMap<String, Object> map = new HashMap<>();
                map.put("deviceId", u32(p, 0));
                String[] keys = {"steplen", "Vibrate", "languge", "liftwrist", "pressVibrate"};
                for (int i = 0; i < keys.length; i++) map.put(keys[i], p[4 + i] & 0xff);
                listener.onGetSettings(map);
                break;
            case 0x04: listener.onStepLenSet(); break;
            case 0x05: listener.onAirDisplaySet(); break;
            case 0x06: listener.onVibrateSet(); break;
            case 0x07: listener.onPressVibrateSet(); break;
            case 0x08: listener.onAlarmSet(); break;
            case 0x09: listener.onGetCallphone(); break;
            case 0x0D: listener.onGetSleepData(p); break;
            case 0x0E: listener.onDeviceoff(); break;
        }
    }
}
