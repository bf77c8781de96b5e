package com.avos.avoscloud.im.v2;

/** Stand-in for the LeanCloud (AVOS) IM SDK: an IM failure. */
public class AVIMException extends Exception {
    public AVIMException(String message) {
        super(message);
    }
}
