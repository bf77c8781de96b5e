/*
 * Keeps the chat client as one shared instance. open opens the client for an id and stores it only
 * when the open succeeds, then always passes the result on to the caller's callback. Until then
 * getClient returns null, and the chat screens call getClient directly.
 */
package com.example.mark.inteligentsport.leancloud;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

/**
 * Keeps the one chat client that has been opened.
 */
public class ChatManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ChatManager chatManager = new ChatManager();
    private AVIMClient client;

    public static ChatManager getInstance() {
        return chatManager;
    }

    public AVIMClient getClient() {
        return client;
    }

    public void open(String clientId, final AVIMClientCallback callback) {
        AVIMClient.getInstance(clientId).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                // On failure the previously stored client, or null, is kept.
                if (e == null) client = avimClient;
                callback.done(avimClient, e);
            }
        });
    }
}
