package com.avos.avoscloud.im.v2;

/** Stand-in for the LeanCloud (AVOS) IM SDK: a message; sender, conversation and time are set when sent. */
public class AVIMMessage {
    String from, conversationId;
    long timestamp;

    public String getFrom() { return from; }

    public String getConversationId() { return conversationId; }

    public long getTimestamp() { return timestamp; }
}
