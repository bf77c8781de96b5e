/*
 * Handles every incoming message. onMessage first offers the message to the chat on screen, and
 * when that chat takes it, nothing else happens. Otherwise it posts a notification keyed by the
 * conversation id's hash, so a newer message of the same conversation replaces the older
 * notification. Tapping the notification broadcasts the conversation id and sender to
 * NotificationBroadcastReceiver. The constructor's context is used for the intent, the channel and
 * the notification manager.
 */
package com.example.mark.inteligentsport.widget.activity.ChatActivity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.example.mark.inteligentsport.R;

/**
 * Incoming messages: shown in the chat on screen if it is theirs, else as a notification whose tap
 * reaches NotificationBroadcastReceiver.
 */
public class MessageHandler extends AVIMMessageHandler {
    /**
     * This channel id is used both to create the channel and to build every notification.
     */
    private static final String CHANNEL = "chat";
    private Context context;

    public MessageHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
        if (AVSquareActivity.shown != null && AVSquareActivity.shown.show(message)) {
            return;
        }
        // The hash is both the notification id and the PendingIntent request code; two
        // conversation ids with equal hashes share one notification.
        int id = conversation.getConversationId().hashCode();
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.putExtra(Constants.CONVERSATION_ID, conversation.getConversationId());
        intent.putExtra(Constants.MEMBER_ID, message.getFrom());
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this request
        // code, so a tap carries the latest sender; FLAG_IMMUTABLE keeps the intent from being
        // changed by its sender's receivers.
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; creating the same channel again keeps it and only
        // updates its name.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.chat_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // setAutoCancel removes the notification when tapped; a message that is not text shows
        // empty content.
        nm.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(message.getFrom())
                .setContentText(message instanceof AVIMTextMessage ? ((AVIMTextMessage) message).getText() : "")
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build());
    }
}
