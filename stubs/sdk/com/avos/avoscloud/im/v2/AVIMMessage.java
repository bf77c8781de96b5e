package com.avos.avoscloud.im.v2;

/** Stand-in for the LeanCloud (AVOS) IM SDK: a message; sender and conversation are set when sent. */
public class AVIMMessage {
    String from, conversationId;

    public String getFrom() { return from; }

    public String getConversationId() { return conversationId; }
}
