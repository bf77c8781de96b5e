package com.avos.avoscloud.im.v2;

/** Stand-in for the LeanCloud (AVOS) IM SDK: base of the typed (e.g. text) messages. */
public class AVIMTypedMessage extends AVIMMessage {
}
