package com.milink.air.ble;

/** Stand-in for the wristband protocol library: bytes as upper-case hex, e.g. {0x5A,0x01} -> "5A01". */
public class Converter {
    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
