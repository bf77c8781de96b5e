package com.avos.avoscloud.im.v2;

/** Stand-in for the LeanCloud (AVOS) IM SDK: gets, on the main looper, messages sent to a conversation by another client. */
public class AVIMMessageHandler {
    public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
    }
}
