package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

/** Stand-in for the LeanCloud (AVOS) IM SDK: a text message. */
public class AVIMTextMessage extends AVIMTypedMessage {
    private String text;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
