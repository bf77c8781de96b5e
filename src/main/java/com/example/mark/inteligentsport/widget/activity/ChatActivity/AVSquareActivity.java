/*
 * Shows one conversation's messages as "sender：text" lines and sends typed text into it. onCreate
 * binds the views, creates the adapter and calls findConversation, which subclasses may override.
 * onConversation then stores the conversation and loads up to 50 past messages. onResume and
 * onPause keep the static shown field pointing at the visible chat, and MessageHandler passes live
 * messages to it through show.
 */
package com.example.mark.inteligentsport.widget.activity.ChatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.leancloud.ChatManager;
import com.example.mark.inteligentsport.utils.SnackShow;

import java.util.List;

/**
 * Group chat of the conversation in CONVERSATION_ID (already joined), titled ACTIVITY_TITLE.
 */
public class AVSquareActivity extends BaseActivity {
    /**
     * The chat on screen; MessageHandler hands it the messages of its conversation.
     */
    static AVSquareActivity shown;

    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.input)
    EditText input;

    /**
     * Stays null until onConversation runs; while it is null, show returns false and toSend
     * returns at once.
     */
    private AVIMConversation conversation;
    /**
     * Holds display strings only, built by add; the message objects are not kept.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_chat);
        // Binding must come before list.setAdapter, because list is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        adapter = new ArrayAdapter<>(this, R.layout.item_list_chat);
        list.setAdapter(adapter);
        // This call comes last because onConversation's history callback adds to adapter, which
        // must already exist.
        findConversation();
    }

    protected void findConversation() {
        getHolder().getTitle().setText(dataIntent.getStringExtra(Constants.ACTIVITY_TITLE));
        // The conversation is looked up by the id in the intent through ChatManager's client,
        // which is null unless ChatManager.open has succeeded.
        onConversation(ChatManager.getInstance().getClient().getConversation(dataIntent.getStringExtra(Constants.CONVERSATION_ID)));
    }

    protected void onConversation(AVIMConversation c) {
        conversation = c;
        // On error the list stays empty and no message is shown to the user.
        c.queryMessages(50, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> messages, AVIMException e) {
                if (e == null) {
                    for (AVIMMessage m : messages) {
                        add(m);
                    }
                }
            }
        });
    }

    private void add(AVIMMessage m) {
        // A text message from "u1" saying "hi" becomes "u1：hi"; any other message type shows only
        // "u1：".
        adapter.add(m.getFrom() + "：" + (m instanceof AVIMTextMessage ? ((AVIMTextMessage) m).getText() : ""));
    }

    /**
     * Shows a message of this chat's conversation; false for any other.
     */
    boolean show(AVIMMessage m) {
        // A message from another conversation returns false, and MessageHandler then posts a
        // notification instead.
        if (conversation == null || !conversation.getConversationId().equals(m.getConversationId())) {
            return false;
        }
        add(m);
        return true;
    }

    @OnClick(R.id.send)
    public void toSend(View v) {
        // Surrounding spaces are trimmed, so input made only of spaces sends nothing.
        String text = input.getText().toString().trim();
        if (conversation == null || text.isEmpty()) {
            return;
        }
        final AVIMTextMessage m = new AVIMTextMessage();
        m.setText(text);
        // The line is added and the input cleared only after the server confirms; on failure the
        // typed text stays and a snackbar reports it.
        conversation.sendMessage(m, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    add(m);
                    input.setText("");
                } else {
                    SnackShow.show(AVSquareActivity.this, "发送失败");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the chat that came to the front last receives live messages.
        shown = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is cleared only while it still points here, so a different chat that has since
        // set itself is kept.
        if (shown == this) {
            shown = null;
        }
    }
}
