/*
 * Drives booking end to end through Robolectric screens against the BackendServer: the venue page,
 * the slot picker in grid and list form, order confirmation, then payment by card or Alipay.
 * Static helpers open each screen with the extras BaseActivity reads, wait until its content is
 * visible and find views by type or text. Each test then reads the server's venues, cards and
 * orders to check what the screens did. Tests that change server or PayTask state for their case
 * put the old value back in a finally block, and MyOrdersTest imports these helpers statically.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.bean.A002_Recs;
import com.example.mark.inteligentsport.http.bean.A014_Rec;
import com.example.mark.inteligentsport.http.bean.A018_Recs;
import com.example.mark.inteligentsport.http.bean.A031_Recs;
import com.example.mark.inteligentsport.http.bean.A035_Recs;
import com.example.mark.inteligentsport.widget.activity.OrderConfirmActivity;
import com.example.mark.inteligentsport.widget.activity.OrderPayResultActivity;
import com.example.mark.inteligentsport.widget.activity.PlaceChooseActivity;
import com.example.mark.inteligentsport.widget.activity.PlaceInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: venue page, slot picker (grid and list), order confirmation, card and Alipay payment. */
public class BookingTest extends AppTestBase {
    /**
     * The account login() types in; balance() and MyOrdersTest's card number look it up on the
     * server by this value.
     */
    static final String PHONE = "13800000000";

    /**
     * The decor view, so that searches cover the whole window rather than the content view only.
     */
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    /**
     * Expects a dialog to have been shown already, since getLatestDialog() gives null otherwise.
     */
    static View dialog() { return ShadowDialog.getLatestDialog().getWindow().getDecorView(); }

    static <T extends Activity> T open(Class<T> c, String title, String data) {
        // Title and data go in the extras BaseActivity reads; data may be null, as
        // MyOrdersTest.orders passes it.
        return AccountTest.open(c, new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra(BaseActivity.HEAD_TITLE, title).putExtra(BaseActivity.INTENT_DATA, data));
    }

    /** Waits until the screen shows its content (BaseActivity's root). */
    static void loaded(BaseActivity a) {
        // The first child of the holder's container turns visible once the screen's content is
        // shown; the assert fails if that takes longer than waitFor's 10 s.
        assertTrue(waitFor(() -> a.getHolder().getContainer().getChildAt(0).getVisibility() == View.VISIBLE));
        // Gives answers and posted work that land after the content appears another 400 ms to run.
        settle();
    }

    static JSONObject venue(String brno) {
        // Matches on F_BRNO; a missing code fails with the code as the message rather than a null
        // later on.
        for (Object o : server.venues) if (brno.equals(((JSONObject) o).getString("F_BRNO"))) return (JSONObject) o;
        throw new AssertionError(brno);
    }

    static int balance() {
        // The first card's balance is in hundredths of the price unit, so paying a 40.0 slot
        // lowers it by 4000.
        return server.account(PHONE).getJSONArray("cards").getJSONObject(0).getIntValue("_bal");
    }

    static JSONObject order(int trace) {
        // Looks an order up by the trace the result screen shows, failing with that trace if the
        // server has none.
        for (Object o : server.orders) if (((JSONObject) o).getIntValue("F_ORDERTRACE") == trace) return (JSONObject) o;
        throw new AssertionError(trace);
    }

    static String day(int plus) {
        // Calendar.add rolls over month and year ends, so day(1) on the 31st gives the 1st of the
        // next month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        // Same yyyyMMdd form as the pager's titles and the slots' F_DATE.
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    /** The slot picker as PlaceInfoActivity opens it: title "预定", Data the a014 record with the list entry's F_BRNO. */
    static PlaceChooseActivity choose(String brno) {
        // Round-tripping through A014_Rec keeps only the properties that bean maps, so the extra
        // holds what PlaceInfoActivity would pass.
        PlaceChooseActivity a = open(PlaceChooseActivity.class, "预定", JSON.toJSONString(JSON.parseObject(venue(brno).toJSONString(), A014_Rec.class)));
        loaded(a);
        return a;
    }

    static ViewPager pager(Activity a) { return find(root(a), ViewPager.class, p -> true); }

    /** The page of the visible day. */
    static View page(Activity a) {
        ViewPager p = pager(a);
        // The shown page is the child whose left edge equals the pager's scroll offset; child
        // order need not follow page order, and mid-scroll no child matches.
        for (int i = 0; i < p.getChildCount(); i++) if (p.getChildAt(i).getLeft() == p.getScrollX()) return p.getChildAt(i);
        throw new AssertionError("no page");
    }

    /** Picks the card radio and taps pay. */
    static void payByCard(OrderConfirmActivity o) {
        // The card radio carries an A002_Recs tag; the Alipay radio has none, which the Alipay
        // test relies on.
        tap(find(root(o), RadioButton.class, r -> r.getTag() instanceof A002_Recs));
        tap(o.findViewById(R.id.next));
    }

    /** Types the account's password into the PayDialog and pays. */
    static void password() {
        // Waits for a dialog holding a password field, since it appears only after the pay tap is
        // handled and another dialog may be the latest before that.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && dialog().findViewById(R.id.password) != null));
        ((EditText) dialog().findViewById(R.id.password)).setText("123456");
        tap(dialog().findViewById(R.id.pay));
    }

    /** A user's tap: ButterKnife's click listeners take one tap per main-looper turn. */
    static void tap(View v) {
        v.performClick();
        // Running the looper lets ButterKnife's posted re-enable go through, so the next tap is
        // not dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String grouped(String code) {
        // For example "123456789012" gives "1234  5678  9012"; codes shorter than 12 characters
        // throw.
        return code.substring(0, 4) + "  " + code.substring(4, 8) + "  " + code.substring(8, 12);
    }

    @Test
    public void venuePageThenGridBookingPaidWithPassword() {
        login();
        JSONObject v = venue("G001");
        // The venue goes in as an A018_Recs, the list record type, with the screen's own title
        // resource.
        PlaceInfoActivity info = open(PlaceInfoActivity.class, RuntimeEnvironment.getApplication().getString(R.string.place_activity_info_title),
                JSON.toJSONString(JSON.parseObject(v.toJSONString(), A018_Recs.class)));
        loaded(info);
        int[] ids = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7};
        // Keys pair by index with the ids above: t1 shows F_NAME through t7 showing F_MEMO.
        String[] keys = {"F_NAME", "F_ADDR", "F_CONTTEL", "F_TRAFFIC", "F_SERVICE", "F_PRICE", "F_MEMO"};
        for (int i = 0; i < ids.length; i++) assertEquals(v.getString(keys[i]), text(info, ids[i]));
        // A review, its time and the link to more reviews must be on the page.
        assertNotNull(withText(root(info), "场地很好，灯光不晃眼"));
        assertNotNull(withText(root(info), "2026-01-01 10:30:00"));
        assertNotNull(withText(root(info), "点击评价和查看更多评论"));

        // Tapping the phone number asks first; answering 是 starts an ACTION_CALL to that number.
        tap(info.findViewById(R.id.t3));
        assertNotNull(withText(dialog(), "亲,要拨打:" + v.getString("F_CONTTEL") + "吗"));
        tap(withText(dialog(), "是"));
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + v.getString("F_CONTTEL"), call.getDataString());

        tap(info.findViewById(R.id.next));
        // Next shows a dialog first; answering 否 still leads to the slot picker.
        tap(withText(dialog(), "否"));
        PlaceChooseActivity choose = next(info, PlaceChooseActivity.class);
        loaded(choose);
        ViewPager p = pager(choose);
        assertEquals(3, p.getAdapter().getCount());
        // Three pages titled today, tomorrow and the day after.
        for (int i = 0; i < 3; i++) assertEquals(day(i), p.getAdapter().getPageTitle(i));
        View today = page(choose);
        assertNotNull(withText(today, "1号场"));
        assertNotNull(withText(today, "08:00\n09:00"));
        // Only slot boxes carry a SlotTag; an enabled one is a slot still free.
        CheckBox pick = find(today, CheckBox.class, c -> c.isEnabled() && c.getTag() != null);
        A031_Recs slot = ((PlaceChooseActivity.SlotTag) pick.getTag()).getRec();
        assertEquals(day(0), slot.getF_DATE());
        tap(pick);
        // Once a slot is picked, boxes on any other ground are disabled.
        CheckBox other = find(today, CheckBox.class, c -> c.getTag() != null && !((PlaceChooseActivity.SlotTag) c.getTag()).getRec().getF_GROUNDID().equals(slot.getF_GROUNDID()));
        assertFalse(other.isEnabled());
        // One 40.0 slot gives the sum 40.0 shown here and on the confirmation.
        assertEquals("40.0", text(choose, R.id.sum));

        tap(choose.findViewById(R.id.next));
        OrderConfirmActivity confirm = next(choose, OrderConfirmActivity.class);
        loaded(confirm);
        assertNotNull(withText(root(confirm), "40.0元"));
        int before = balance();
        payByCard(confirm);
        password();
        OrderPayResultActivity result = next(confirm, OrderPayResultActivity.class);
        // The result screen shows the order trace in t2.
        JSONObject ord = order(Integer.parseInt(text(result, R.id.t2)));
        assertEquals(slot.getF_PRODUCTID(), ord.getJSONArray("_lines").getJSONObject(0).getIntValue("F_PRODUCTID"));
        assertEquals("1", ord.getString("FF_STATUS"));
        // 40.0 paid by card: 4000 off the balance.
        assertEquals(before - 4000, balance());
        assertEquals(grouped(ord.getJSONArray("_lines").getJSONObject(0).getString("F_AUTHCODE")), text(result, R.id.t5));
        assertNotNull(((ImageView) result.findViewById(R.id.qrcode)).getDrawable());
    }

    @Test
    public void listBookingBelowNoPasswordAmountPaysAtOnce() {
        // Raising F_PPAMT to 100.0 puts the 30.0 order under the amount that pays without a
        // password; the finally restores it because all tests share one server.
        JSONObject rec = server.account(PHONE).getJSONObject("rec");
        Object ppamt = rec.get("F_PPAMT");
        rec.put("F_PPAMT", 100.0f);
        try {
            login();
            PlaceChooseActivity choose = choose("G003");
            // In list form the page's tag holds its ListView.
            ListView list = (ListView) page(choose).getTag();
            assertEquals(3, list.getAdapter().getCount());
            // The second of three rows is the 13:00 to 17:00 slot.
            View row = list.getChildAt(1);
            assertEquals("13:00\n17:00", ((TextView) row.findViewById(R.id.t1)).getText().toString());
            tap(row.findViewById(R.id.c1));
            assertEquals("30.0", text(choose, R.id.sum));
            tap(choose.findViewById(R.id.next));
            OrderConfirmActivity confirm = next(choose, OrderConfirmActivity.class);
            loaded(confirm);
            int before = balance();
            payByCard(confirm);
            OrderPayResultActivity result = next(confirm, OrderPayResultActivity.class);
            // No password dialog was shown at all.
            assertNull(ShadowDialog.getLatestDialog());
            JSONObject ord = order(Integer.parseInt(text(result, R.id.t2)));
            assertEquals("1", ord.getString("FF_STATUS"));
            // Characters 8 to 12 of FF_ENTDT, after the yyyyMMdd date, give the slot's start,
            // 1300.
            assertEquals("1300", ord.getString("FF_ENTDT").substring(8, 12));
            assertEquals(before - 3000, balance());
        } finally {
            rec.put("F_PPAMT", ppamt);
        }
    }

    @Test
    public void alipayUnpaidKeepsOrderOpenPaidOpensResult() {
        login();
        PlaceChooseActivity choose = choose("G004");
        tap(((ListView) page(choose).getTag()).getChildAt(0).findViewById(R.id.c1));
        tap(choose.findViewById(R.id.next));
        OrderConfirmActivity confirm = next(choose, OrderConfirmActivity.class);
        loaded(confirm);
        int before = balance();
        // The Alipay radio is rad1 with no tag, unlike the card radio.
        tap(find(root(confirm), RadioButton.class, r -> r.getId() == R.id.rad1 && r.getTag() == null));
        tap(confirm.findViewById(R.id.next));
        String fail = confirm.getString(R.string.alipay_pay_fail);
        // With PayTask's result status at 6001 the screen shows the Alipay failure toast and opens
        // nothing.
        assertTrue(waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast())));
        // The order the confirmation made is the A035_Recs it put on its back view's tag.
        JSONObject ord = order(((A035_Recs) confirm.getHolder().getBack().getTag()).getF_ORDERTRACE());
        assertEquals("0", ord.getString("FF_STATUS"));
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        try {
            // With 9000 the second try goes through and opens the result screen; the finally sets
            // 6001 back for the other tests.
            PayTask.resultStatus = "9000";
            tap(confirm.findViewById(R.id.next));
            OrderPayResultActivity result = next(confirm, OrderPayResultActivity.class);
            assertEquals(confirm.getString(R.string.order_activity_pay_result_ali), text(result, R.id.t4));
            assertEquals(ord.getString("F_ORDERTRACE"), text(result, R.id.t2));
            assertEquals(View.GONE, result.findViewById(R.id.qrcode).getVisibility());
        } finally {
            PayTask.resultStatus = "6001";
        }
        // Alipay never touches the card, so the balance is unchanged.
        assertEquals(before, balance());
    }
}
