/*
 * Tests joining and leaving a sport activity, and the group chat run through ChatManager and the
 * AVIM client classes. The first test joins an activity from the sport list, checks the server's
 * _joined array and the button changing to group chat, opens the square chat, then quits. The
 * second test clears ChatManager's client by reflection, then shows that tapping a notification
 * leads to login. It then opens two clients in one conversation and sends from the other client to
 * reach the open chat. The chat is paused so the next message becomes a notification, and the
 * notification's intent opens a single chat.
 */
package com.example.mark.inteligentsport;

import static com.example.mark.inteligentsport.TrainingTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.example.mark.inteligentsport.leancloud.ChatManager;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.widget.activity.CoreListActivity;
import com.example.mark.inteligentsport.widget.activity.DateSportInfoActivity;
import com.example.mark.inteligentsport.widget.activity.LoginActivity;
import com.example.mark.inteligentsport.widget.activity.ChatActivity.AVSingleChatActivity;
import com.example.mark.inteligentsport.widget.activity.ChatActivity.AVSquareActivity;
import com.example.mark.inteligentsport.widget.activity.ChatActivity.Constants;
import com.example.mark.inteligentsport.widget.activity.ChatActivity.NotificationBroadcastReceiver;

import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SportActivityTest extends AppTestBase {
    static void confirm() {
        // Clicks the 是 button of the latest dialog, which both join and quit ask for.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
    }

    @Test
    public void joinGroupChatAndQuitSportActivity() {
        login();
        // The server's own array for activity 1 is kept, so the checks after join and quit read
        // the server state directly.
        JSONArray joined = server.activities.getJSONObject(1).getJSONArray("_joined");
        CoreListActivity acts = list(R.string.core_list_sport);
        shadowOf((ListView) acts.findViewById(R.id.list)).performItemClick(1);
        DateSportInfoActivity info = next(acts, DateSportInfoActivity.class);
        assertEquals("江滨夜跑10公里", text(info, R.id.title));
        TextView bt = info.findViewById(R.id.bt_datesport_chat);
        assertEquals("加入", bt.getText().toString());

        bt.performClick();
        confirm();
        // Joining is asynchronous: the button turns from 加入 to 群聊, the account is added to
        // _joined, and the quit area becomes visible.
        assertTrue(waitFor(() -> "群聊".equals(bt.getText().toString())));
        assertTrue(joined.contains("13800000000"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.quitroot).getVisibility());

        bt.performClick();
        // The chat screen is started asynchronously, so the test waits for a started activity
        // before reading it.
        assertTrue(waitFor(() -> shadowOf(info).peekNextStartedActivity() != null));
        AVSquareActivity chat = next(info, AVSquareActivity.class);
        assertEquals("江滨夜跑10公里", text(chat, R.id.title));

        info.findViewById(R.id.quit).performClick();
        confirm();
        assertTrue(waitFor(() -> "加入".equals(bt.getText().toString())));
        assertFalse(joined.contains("13800000000"));
    }

    @Test
    public void groupMessageReachesChatOrNotificationThatOpensSingleChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ChatManager's private client is set to null, so the receiver acts as if no chat session
        // were open.
        Field client = ChatManager.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(ChatManager.getInstance(), null);
        Intent tap = new Intent().putExtra(Constants.CONVERSATION_ID, "group-badminton-0001");
        new NotificationBroadcastReceiver().onReceive(app, tap);
        // With no client, handling the notification intent starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        login();

        // Each client joins the shared group conversation once it is open; the join error is
        // ignored.
        AVIMClientCallback opened = new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
                c.getConversation("group-badminton-0001").join(new AVIMConversationCallback() {
                    @Override
                    public void done(AVIMException e) { }
                });
            }
        };
        ChatManager.getInstance().open(User.f_tel, opened);
        // A second client, "other", joins the same conversation to act as the sender.
        AVIMClient.getInstance("other").open(opened);
        settle();
        AVIMConversation other = AVIMClient.getInstance("other").getConversation("group-badminton-0001");
        ActivityController<AVSquareActivity> sq = Robolectric.buildActivity(AVSquareActivity.class,
                new Intent(app, AVSquareActivity.class).putExtra(Constants.CONVERSATION_ID, "group-badminton-0001")).setup();
        ListView lines = sq.get().findViewById(R.id.list);
        other.sendMessage(textMessage("一起打球吗"), null);
        // While the square chat is resumed, the message arrives as the last line: the sender, a
        // full-width colon, then the text.
        assertTrue(waitFor(() -> lines.getCount() > 0 && lines.getAdapter().getItem(lines.getCount() - 1).equals("other：一起打球吗")));

        // Once the chat is paused, the next message raises a notification instead of adding a
        // line.
        sq.pause();
        other.sendMessage(textMessage("还在吗"), null);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("还在吗", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The intent saved in the notification's content intent, handed to the receiver, opens
        // AVSingleChatActivity titled with the sender's name.
        new NotificationBroadcastReceiver().onReceive(app, shadowOf(n.contentIntent).getSavedIntent());
        Intent single = shadowOf(app).getNextStartedActivity();
        assertEquals(AVSingleChatActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("other", text(Robolectric.buildActivity(AVSingleChatActivity.class, single).setup().get(), R.id.title));
    }

    static AVIMTextMessage textMessage(String t) {
        AVIMTextMessage m = new AVIMTextMessage();
        m.setText(t);
        return m;
    }
}
