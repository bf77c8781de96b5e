/*
 * Handles a tap on a chat notification. If ChatManager has no chat client yet, the user is sent to
 * the login screen. Otherwise the single-chat screen opens, but only when the broadcast carries a
 * conversation id.
 */
package com.example.mark.inteligentsport.widget.activity.ChatActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.leancloud.ChatManager;
import com.example.mark.inteligentsport.widget.activity.LoginActivity;

/**
 * <pre>
 *     desc   : 消息广播
 * </pre>
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if(ChatManager.getInstance().getClient()==null){
            // 客户端为空
            gotoLoginActivity(context);
        }else{
            // 客户端不为空，有会话id时跳转到会话界面
            String conversationId = intent.getStringExtra(Constants.CONVERSATION_ID);
            // A missing or empty conversation id makes the receiver return without starting
            // anything.
            if (!TextUtils.isEmpty(conversationId)) {
                gotoSingleChatActivity(context, intent);
            }
        }
    }

    private void gotoLoginActivity(Context context){
        Intent it = new Intent(context, LoginActivity.class);
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra(BaseActivity.HEAD_TITLE, context.getString(R.string.info_login));
        context.startActivity(it);
    }

    // 跳转到广场页面
    private void gotoSquareActivity(Context context, Intent intent){
        Intent it = new Intent(context, AVSquareActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.putExtra(Constants.CONVERSATION_ID, intent.getStringExtra(Constants.CONVERSATION_ID));
        context.startActivity(it);
    }

    // 跳转到会话界面
    private void gotoSingleChatActivity(Context context, Intent intent){
        Intent it = new Intent(context, AVSingleChatActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only the member id is passed on to the chat screen; the conversation id checked in
        // onReceive serves only as the gate.
        it.putExtra(Constants.MEMBER_ID, intent.getStringExtra(Constants.MEMBER_ID));
        context.startActivity(it);
    }
}
