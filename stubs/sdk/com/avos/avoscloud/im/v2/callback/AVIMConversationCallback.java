package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;

/** Stand-in for the LeanCloud (AVOS) IM SDK: answer of AVIMConversation.join/sendMessage. */
public abstract class AVIMConversationCallback {
    public abstract void done(AVIMException e);
}
