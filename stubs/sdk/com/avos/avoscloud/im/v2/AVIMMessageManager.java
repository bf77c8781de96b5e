package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the LeanCloud (AVOS) IM SDK: one handler per message class (a new one replaces the old). */
public class AVIMMessageManager {
    private static final Map<Class<? extends AVIMMessage>, AVIMMessageHandler> HANDLERS = new LinkedHashMap<>();

    public static void registerMessageHandler(Class<? extends AVIMMessage> clazz, AVIMMessageHandler handler) {
        HANDLERS.put(clazz, handler);
    }

    static void deliver(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
        for (Map.Entry<Class<? extends AVIMMessage>, AVIMMessageHandler> e : HANDLERS.entrySet())
            if (e.getKey().isInstance(message)) post(() -> e.getValue().onMessage(message, conversation, client));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
