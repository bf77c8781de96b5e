/*
 * Follows one training registration end to end through the screens: the coach list, a training,
 * its coach, a time slot of a training, the registration form, and card payment confirmed with a
 * password dialog. It then compares the registration and card balance held by `server`, and the
 * first rows of the user's trainings and cards lists. The helpers open a CoreListActivity by title
 * and wait until its list has items. They also find a view by the class of the record stored in
 * its tag, waiting until one appears in the window.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.bean.A05b_Rec;
import com.example.mark.inteligentsport.http.bean.A05d_Rec;
import com.example.mark.inteligentsport.widget.activity.CoachInfoActivity;
import com.example.mark.inteligentsport.widget.activity.CoreListActivity;
import com.example.mark.inteligentsport.widget.activity.OrderPayResultActivity;
import com.example.mark.inteligentsport.widget.activity.TrainInfoActivity;
import com.example.mark.inteligentsport.widget.activity.TrainPayActivity;
import com.example.mark.inteligentsport.widget.activity.TrainRegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class TrainingTest extends AppTestBase {
    /**
     * Only the HEAD_TITLE extra is given, and different titles below yield the coach list, the
     * user's trainings or the user's cards, so the title alone selects the content.
     */
    static CoreListActivity list(int title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CoreListActivity.class)
                .putExtra(BaseActivity.HEAD_TITLE, RuntimeEnvironment.getApplication().getString(title));
        CoreListActivity a = Robolectric.buildActivity(CoreListActivity.class, i).setup().get();
        ListView lv = a.findViewById(R.id.list);
        assertTrue(waitFor(() -> lv.getAdapter().getCount() > 1));
        return a;
    }

    /** The first view under v whose tag is a c. */
    static View tagged(View v, Class<?> c) {
        // Views with no tag give null, which isInstance rejects, so only views whose tag is a c
        // match.
        return find(v, View.class, f -> c.isInstance(f.getTag()));
    }

    /**
     * Searches the whole decor view, so views inside lists or headers are found too. After the
     * wait the search is repeated to return the match.
     */
    static View waitTagged(Activity a, Class<?> c) {
        View root = a.getWindow().getDecorView();
        assertTrue(waitFor(() -> tagged(root, c) != null));
        return tagged(root, c);
    }

    @Test
    public void trainingFromListThroughCoachToRegistrationPaidByCard() {
        login();
        // The nanoTime suffix of up to five digits makes the trainee name vary between runs. The
        // last registration and the first row of the trainings list are compared against it.
        String phone = "13800000000", name = "学员" + System.nanoTime() % 100000;
        // The card object is kept and read again after paying, so the final balance check relies
        // on the server changing this same object in place. _bal is in hundredths.
        JSONObject card = server.account(phone).getJSONArray("cards").getJSONObject(0);
        int balance = card.getIntValue("_bal");

        CoreListActivity trains = list(R.string.core_list_coach);
        // The first item of the coach list is expected to be the training whose name is checked on
        // the next screen.
        shadowOf((ListView) trains.findViewById(R.id.list)).performItemClick(0);
        TrainInfoActivity info = next(trains, TrainInfoActivity.class);
        // The training page's t1 is checked while still on it; next() then picks up the coach page
        // started by the teacher click.
        waitTagged(info, A05b_Rec.Teacher.class).performClick();
        assertEquals("少儿羽毛球训练营", text(info, R.id.t1));

        CoachInfoActivity coach = next(info, CoachInfoActivity.class);
        // The coach page lists trainings tagged with A05d_Rec.Train. Clicking one opens a second
        // TrainInfoActivity.
        waitTagged(coach, A05d_Rec.Train.class).performClick();
        assertTrue(text(coach, R.id.t1).startsWith("李明"));

        TrainInfoActivity info2 = next(coach, TrainInfoActivity.class);
        // The time-slot entry (tagged A05b_Rec.TmTbl) leads to the registration form.
        waitTagged(info2, A05b_Rec.TmTbl.class).performClick();
        TrainRegisterActivity reg = next(info2, TrainRegisterActivity.class);
        assertEquals("少儿羽毛球训练营", text(reg, R.id.t1));
        // The contact field me4 arrives prefilled with the logged-in account's phone.
        assertEquals(phone, text(reg, R.id.me4));
        ((EditText) reg.findViewById(R.id.me1)).setText(name);
        ((EditText) reg.findViewById(R.id.me2)).setText("150");
        ((EditText) reg.findViewById(R.id.me3)).setText("10");
        // rad1 is the choice recorded as F_JOIN_SEX "1" below. t4 then submits the form.
        reg.findViewById(R.id.rad1).performClick();
        reg.findViewById(R.id.t4).performClick();
        assertTrue(waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null));
        // The newest registration is the last one added. It is read only after the form has
        // started the next activity, so the request has completed by then.
        JSONObject r = server.registrations.getJSONObject(server.registrations.size() - 1);
        assertEquals(name, r.getString("F_JOIN_NAME"));
        assertEquals("1", r.getString("F_JOIN_SEX"));
        // The 150 typed into me2 reaches the backend as 1.5, so the height is sent divided by 100.
        assertEquals(1.5, r.getDoubleValue("F_JOIN_HIGH"), 0);
        assertEquals("10", r.getString("F_JOIN_AGE"));

        TrainPayActivity pay = next(reg, TrainPayActivity.class);
        // 680.0 yuan is the slot price. In hundredths that is 68000, the amount taken off the card
        // below.
        assertEquals("680.0元", text(pay, R.id.t3));
        ViewGroup rbg = pay.findViewById(R.id.rbg);
        // The payment choices appear in rbg only after loading, so the test waits for rad1 before
        // clicking it.
        assertTrue(waitFor(() -> rbg.findViewById(R.id.rad1) != null));
        rbg.findViewById(R.id.rad1).performClick();
        pay.findViewById(R.id.next).performClick();
        // The password dialog is the newest dialog shown after the next click.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.password)).setText("123456");
        pwd.findViewById(R.id.pay).performClick();
        assertTrue(waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null));
        OrderPayResultActivity result = next(pay, OrderPayResultActivity.class);
        // The result page's t2 shows the registration's F_TRAINJOIN_SN. FF_PAYSTATUS turning to
        // "1" confirms the payment was recorded.
        assertEquals(r.getString("F_TRAINJOIN_SN"), text(result, R.id.t2));
        assertEquals("1", r.getString("FF_PAYSTATUS"));
        // The balance drops by 68000 hundredths. For example, 100000 becomes 32000.
        assertEquals(balance - 68000, card.getIntValue("_bal"));

        // Row 0 of the user's trainings must be the registration just made, so the list shows the
        // newest first. The parent is a fresh FrameLayout on the result activity.
        View mine = list(R.string.info_train).<ListView>findViewById(R.id.list).getAdapter().getView(0, null, new android.widget.FrameLayout(result));
        assertEquals(name, text(mine, R.id.t1));
        assertEquals("已付款", text(mine, R.id.t7));
        View cards = list(R.string.info_cards).<ListView>findViewById(R.id.list).getAdapter().getView(0, null, new android.widget.FrameLayout(result));
        // The card row shows the hundredths as yuan with two decimals. For example, 32000 becomes
        // 余额320.00元.
        assertEquals(String.format("余额%.2f元", (balance - 68000) / 100.0), text(cards, R.id.t3));
    }
}
