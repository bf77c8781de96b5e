/*
 * Covers the orders list and the order screen it opens: a paid order's lines, QR and revoke with
 * refund, and paying an unpaid order. Orders are set up by posting straight to the BackendServer
 * as the logged-in user, so only the list and order screens are driven by taps. openRow waits
 * until the list shows the order in the expected state and the pull-to-refresh is at rest, then
 * clicks its row and builds the screen that click started. Balances and order states are read back
 * from the server to check refunds and payments.
 */
package com.example.mark.inteligentsport;

import static com.example.mark.inteligentsport.BookingTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.bean.A032_Recs;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.widget.activity.CoreListActivity;
import com.example.mark.inteligentsport.widget.activity.OrderConfirmActivity;
import com.example.mark.inteligentsport.widget.activity.OrderPayResultActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 7: my orders list, order info with its lines and QR, revoke, paying an unpaid order. */
public class MyOrdersTest extends AppTestBase {

    /** Tomorrow's G004 slot (30 places), free for the whole run. */
    static JSONObject tomorrow() {
        for (Object o : server.slots) {
            JSONObject s = (JSONObject) o;
            // Picks a G004 slot for tomorrow that still has places, so ordering one more cannot
            // fail for lack of room.
            if ("G004".equals(s.getString("_brno")) && day(1).equals(s.getString("F_DATE")) && s.getIntValue("F_COUNT") > 0) return s;
        }
        throw new AssertionError("no slot");
    }

    /** Orders the slot as the logged-in user; pays it by card when asked. Returns the order trace. */
    static int newOrder(JSONObject slot, boolean paid) throws Exception {
        // One place of the slot's product.
        JSONObject line = new JSONObject().fluentPut("f_id", slot.getIntValue("F_PRODUCTID")).fluentPut("f_num", 1);
        // Price in hundredths, rounded: 25.0 gives 2500.
        int amt = (int) Math.round(slot.getDoubleValue("F_PRICE") * 100);
        int trace = post("a035", new JSONObject().fluentPut("f_amt", amt).fluentPut("f_recs", new JSONArray().fluentAdd(line))).getIntValue("F_ORDERTRACE");
        // Paid with the account's card, numbered 8600 plus the phone, and the password as cryptPwd
        // encodes it.
        if (paid) post("a036", new JSONObject().fluentPut("f_ordertrace", trace).fluentPut("f_amt", amt)
                .fluentPut("f_cardno", "8600" + PHONE).fluentPut("f_passwd", JavaUtils.cryptPwd("123456")));
        return trace;
    }

    static CoreListActivity orders() {
        // The orders list takes no data extra, only the title.
        return open(CoreListActivity.class, RuntimeEnvironment.getApplication().getString(R.string.info_orders), null);
    }

    /** Waits for the order's row in the list and taps it; returns the order screen it opens. */
    static OrderConfirmActivity openRow(CoreListActivity list, int trace, String state) {
        ListView lv = list.findViewById(R.id.list);
        PtrFrameLayout ptr = list.findViewById(R.id.listroot);
        // until the row shows the state and the pull-to-refresh is back at rest (setup below runs the looper idle)
        assertTrue("order " + trace + " not listed as " + state, waitFor(() -> row(lv, trace) != null && state.equals(
                ((TextView) row(lv, trace).findViewById(R.id.t6)).getText().toString()) && !ptr.isRefreshing() && ptr.getContentView().getTop() == 0));
        // A fresh copy of the row, carrying its list position in tag t6.
        View row = row(lv, trace);
        int pos = (int) row.getTag(R.id.t6);
        // Clicking by position and id runs the list's item click listener just as a tap on the row
        // would.
        lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
        Intent i = shadowOf(list).getNextStartedActivity();
        // Only the order screen is opened with this title.
        assertEquals(list.getString(R.string.order_activity_confirm_order_info), i.getStringExtra(BaseActivity.HEAD_TITLE));
        OrderConfirmActivity o = Robolectric.buildActivity(OrderConfirmActivity.class, i).setup().get();
        loaded(o);
        return o;
    }

    /** The order's row as the list draws it (its position in the view's tag t6), or null while not listed. */
    static View row(ListView lv, int trace) {
        // Searches the adapter's items rather than the drawn children, so rows scrolled out of
        // view are still found.
        for (int i = 0; i < lv.getCount(); i++) {
            Object t = lv.getItemAtPosition(i);
            if (t instanceof A032_Recs && ((A032_Recs) t).getF_ORDERTRACE() == trace) {
                // getView with no view to reuse builds a detached copy of the row, so reading it
                // does not disturb the list.
                View v = lv.getAdapter().getView(i, null, lv);
                v.setTag(R.id.t6, i);
                return v;
            }
        }
        return null;
    }

    @Test
    public void paidOrderShowsLinesAndQrAndRevokeRefunds() throws Exception {
        login();
        int trace = newOrder(tomorrow(), true);
        // Taken after paying, so the refund shows as a rise of exactly 2500.
        int before = balance();
        CoreListActivity list = orders();
        OrderConfirmActivity info = openRow(list, trace, "已付款");
        JSONObject line = order(trace).getJSONArray("_lines").getJSONObject(0);
        assertNotNull(withText(root(info), line.getString("F_GROUNDID")));
        // The slot's price, 25.0.
        assertNotNull(withText(root(info), "25.0元"));
        ImageView qr = info.findViewById(R.id.qrcode);
        // The grouped auth code sits beside the QR in the same parent.
        assertEquals(grouped(line.getString("F_AUTHCODE")), ((TextView) ((View) qr.getParent()).findViewById(R.id.t5)).getText().toString());
        assertTrue(qr.isShown() && qr.getDrawable() != null);
        // A paid order hides the pay bar.
        assertEquals(View.GONE, info.findViewById(R.id.bottom).getVisibility());

        tap(info.findViewById(R.id.revoke));
        assertNotNull(withText(dialog(), "亲，确定要退单吗"));
        // Confirming with 是 revokes the order; the screen finishes with RESULT_OK.
        tap(withText(dialog(), "是"));
        assertTrue(waitFor(info::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // A revoked order has status 5 and its 25.0 goes back to the card.
        assertEquals("5", order(trace).getString("FF_STATUS"));
        assertEquals(before + 2500, balance());

        // Handing the result back makes the list reload, so the row then shows 已退单.
        shadowOf(list).receiveResult(info.getIntent(), Activity.RESULT_OK, null);
        openRow(list, trace, "已退单");
    }

    @Test
    public void unpaidOrderIsPaidFromOrderInfo() throws Exception {
        login();
        int trace = newOrder(tomorrow(), false);
        OrderConfirmActivity info = openRow(orders(), trace, "未付款");
        // An unpaid order shows the pay bar but neither QR nor revoke.
        assertEquals(View.VISIBLE, info.findViewById(R.id.bottom).getVisibility());
        assertFalse(info.findViewById(R.id.qrcode).isShown() || info.findViewById(R.id.revoke).isShown());
        int before = balance();
        payByCard(info);
        password();
        // Paying from the order screen opens the same result screen as a new booking, showing this
        // order's trace.
        OrderPayResultActivity result = next(info, OrderPayResultActivity.class);
        assertEquals(String.valueOf(trace), text(result, R.id.t2));
        assertEquals("1", order(trace).getString("FF_STATUS"));
        // 25.0 paid by card: 2500 off the balance.
        assertEquals(before - 2500, balance());
    }
}
