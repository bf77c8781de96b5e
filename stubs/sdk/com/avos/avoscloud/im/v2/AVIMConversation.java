/*
 * Members and history live in static maps, so they vanish when the process ends and every client
 * created in it shares them, unlike the LeanCloud service, which keeps conversations on its
 * server.
 */
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the LeanCloud (AVOS) IM SDK: a conversation seen by one client. Members and history
 * are kept in-process by id; a message sent reaches every other open member's registered handler.
 */
public class AVIMConversation {
    static final Map<String, Set<String>> MEMBERS = new HashMap<>();
    private static final Map<String, List<AVIMMessage>> HISTORY = new HashMap<>();
    private final AVIMClient client;
    private final String conversationId;

    AVIMConversation(AVIMClient client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    public String getConversationId() { return conversationId; }

    public void join(AVIMConversationCallback callback) {
        if (!MEMBERS.containsKey(conversationId)) MEMBERS.put(conversationId, new HashSet<String>());
        MEMBERS.get(conversationId).add(client.getClientId());
        AVIMMessageManager.post(() -> callback.done(null));
    }

    public void sendMessage(AVIMMessage message, AVIMConversationCallback callback) {
        AVIMException error = client.opened ? null : new AVIMException("client not open");
        if (error == null) {
            message.from = client.getClientId();
            message.conversationId = conversationId;
            if (!HISTORY.containsKey(conversationId)) HISTORY.put(conversationId, new ArrayList<AVIMMessage>());
            HISTORY.get(conversationId).add(message);
            if (MEMBERS.containsKey(conversationId)) for (String id : MEMBERS.get(conversationId)) {
                AVIMClient other = AVIMClient.CLIENTS.get(id);
                if (!id.equals(message.from) && other != null && other.opened)
                    AVIMMessageManager.deliver(message, new AVIMConversation(other, conversationId), other);
            }
        }
        AVIMMessageManager.post(() -> { if (callback != null) callback.done(error); });
    }

    /** The last limit messages, oldest first. */
    public void queryMessages(int limit, AVIMMessagesQueryCallback callback) {
        List<AVIMMessage> all = HISTORY.containsKey(conversationId) ? HISTORY.get(conversationId) : new ArrayList<AVIMMessage>();
        List<AVIMMessage> last = new ArrayList<>(all.subList(Math.max(0, all.size() - limit), all.size()));
        AVIMMessageManager.post(() -> callback.done(last, null));
    }
}
