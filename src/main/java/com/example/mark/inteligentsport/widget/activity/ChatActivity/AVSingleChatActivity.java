/*
 * Opens a one-to-one chat. It overrides findConversation to create a conversation with the member
 * named in MEMBER_ID instead of looking one up by id. After that, everything goes through
 * AVSquareActivity.onConversation, and this needs ChatManager's client to have been opened first.
 */
package com.example.mark.inteligentsport.widget.activity.ChatActivity;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.example.mark.inteligentsport.leancloud.ChatManager;

import java.util.Arrays;

/**
 * Chat of the current client with MEMBER_ID, in the conversation of the two.
 */
public class AVSingleChatActivity extends AVSquareActivity {

    @Override
    protected void findConversation() {
        String member = dataIntent.getStringExtra(Constants.MEMBER_ID);
        getHolder().getTitle().setText(member);
        // The member id serves both as the only listed member and as the conversation name. On
        // error nothing happens, so conversation stays null and toSend and show do nothing.
        ChatManager.getInstance().getClient().createConversation(Arrays.asList(member), member, null, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation c, AVIMException e) {
                if (e == null) {
                    onConversation(c);
                }
            }
        });
    }
}
