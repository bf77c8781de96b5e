/*
 * In-process imitation of the LeanCloud IM client, one instance shared per id; open always
 * succeeds without contacting any server, unlike the SDK, which logs in over the network.
 */
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the LeanCloud (AVOS) IM SDK: an in-process client, one per id; callbacks run on the main looper. */
public class AVIMClient {
    static final Map<String, AVIMClient> CLIENTS = new HashMap<>();
    private final String clientId;
    boolean opened;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static AVIMClient getInstance(String clientId) {
        if (!CLIENTS.containsKey(clientId)) CLIENTS.put(clientId, new AVIMClient(clientId));
        return CLIENTS.get(clientId);
    }

    public String getClientId() { return clientId; }

    public void open(AVIMClientCallback callback) {
        opened = true;
        AVIMMessageManager.post(() -> callback.done(this, null));
    }

    public AVIMConversation getConversation(String conversationId) {
        return new AVIMConversation(this, conversationId);
    }

    /** Members are this client and clientIds; an existing conversation with the same members is reused. */
    public void createConversation(List<String> clientIds, String name, Map<String, Object> attributes, AVIMConversationCreatedCallback callback) {
        Set<String> members = new HashSet<>(clientIds);
        members.add(clientId);
        String id = null;
        for (Map.Entry<String, Set<String>> e : AVIMConversation.MEMBERS.entrySet())
            if (e.getValue().equals(members)) id = e.getKey();
        if (id == null) AVIMConversation.MEMBERS.put(id = "conv" + AVIMConversation.MEMBERS.size(), members);
        AVIMConversation conversation = getConversation(id);
        AVIMMessageManager.post(() -> callback.done(conversation, null));
    }
}
