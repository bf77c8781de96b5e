/*
 * Tests how PlaceChooseActivity rewrites, filters, sorts and totals booking slots, and
 * OrderListAdapter's rule for when an order is deletable. slot() clones a G004 slot into
 * server.slots with a fresh product id, and closeSlots sets each added slot's count to 0 after
 * every test. The first test adds slots on yesterday, today and three days ahead, then reads how
 * many rows each of the three pager pages holds. The second calls sortKey and sortListByDate
 * directly on an activity that is built but not started. The third fixes SYSTIME to compare entry
 * times against a known now.
 */
package com.example.mark.inteligentsport;

import static com.example.mark.inteligentsport.BookingTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.adapter.OrderListAdapter;
import com.example.mark.inteligentsport.http.bean.A031_Recs;
import com.example.mark.inteligentsport.http.bean.A032_Recs;
import com.example.mark.inteligentsport.widget.activity.PlaceChooseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** PlaceChooseActivity's slot rules and total in hundredths, and OrderListAdapter's deletable rule. */
public class PlaceChooseRulesTest extends AppTestBase {
    /**
     * The field is static, so ids keep rising across every test in one run and two added slots
     * never share an F_PRODUCTID.
     */
    static int nextId = 90000;
    final List<JSONObject> added = new ArrayList<>();

    /** A G004 slot the stand-in serves from now on (until the test ends). */
    JSONObject slot(int day, String period, double price) {
        // The copy keeps the venue and ground fields of the first G004 slot. Only id, date,
        // period, price and count are overwritten, and a count of 1 leaves one place free.
        JSONObject s = ((JSONObject) server.slots.stream().filter(o -> "G004".equals(((JSONObject) o).getString("_brno"))).findFirst().get()).clone();
        s.fluentPut("F_PRODUCTID", ++nextId).fluentPut("F_DATE", day(day)).fluentPut("F_PERIOD", period).fluentPut("F_PRICE", price).fluentPut("F_COUNT", 1);
        server.slots.add(s);
        added.add(s);
        return s;
    }

    @After
    public void closeSlots() {
        // Added slots stay in server.slots; setting F_COUNT to 0 is how they are retired.
        for (JSONObject s : added) s.put("F_COUNT", 0);
    }

    static String period(View row) { return ((TextView) row.findViewById(R.id.t1)).getText().toString(); }

    @Test
    public void slotsRewrittenKeptForThreeDaysSortedAndTotalledInHundredths() {
        slot(0, "0600-0700", 4.35);
        slot(-1, "0700-0730", 1);
        slot(3, "0700-0730", 1);
        login();
        PlaceChooseActivity choose = choose("G004");
        int[] rows = new int[3];
        // Pages are visited from 2 down to 0, so the pager ends on page 0 (today), which the row
        // checks below read.
        for (int i = 2; i >= 0; i--) {
            pager(choose).setCurrentItem(i, false);
            settle();
            rows[i] = ((ListView) page(choose).getTag()).getAdapter().getCount();
        }
        // Today shows the new slot plus one that already existed. The slots on day -1 and day 3
        // fall outside the three shown days and add no rows.
        assertArrayEquals(new int[]{2, 1, 1}, rows);
        ListView today = (ListView) page(choose).getTag();
        // F_PERIOD 0600-0700 is shown as 06:00, a newline, then 07:00, and it sorts before the
        // existing 08:00 to 22:00 slot.
        assertEquals("06:00\n07:00", period(today.getChildAt(0)));
        assertEquals("08:00\n22:00", period(today.getChildAt(1)));

        // A price of 4.35 must show exactly as 4.35. Summing in hundredths (435) gives that with
        // no floating-point residue.
        tap(today.getChildAt(0).findViewById(R.id.c1));
        assertEquals("4.35", text(choose, R.id.sum));
    }

    @Test
    public void publicSortsGroupByDayAndOrderByPeriodAndGround() {
        // The activity is only built, not set up, because the sorting methods are called directly.
        PlaceChooseActivity a = Robolectric.buildActivity(PlaceChooseActivity.class).get();
        List<A031_Recs> recs = Arrays.asList(rec("B场", 2, day(1), "09:00\n10:00"), rec("A场", 1, day(0), "10:00\n11:00"),
                rec("B场", 2, day(0), "08:00\n09:00"), rec("A场", 1, day(3), "07:00\n08:00"));
        // Key "3" yields the distinct grounds (A场 before B场), and key "2" yields the distinct
        // periods in ascending order, taken across all days.
        assertEquals(Arrays.asList("A场", "B场"), a.sortKey(recs, "3"));
        assertEquals(Arrays.asList("07:00\n08:00", "08:00\n09:00", "09:00\n10:00", "10:00\n11:00"), a.sortKey(recs, "2"));
        // One list is returned per given date, in the given order. Records within a day are
        // ordered by period (08:00 before 10:00), the day-3 record is dropped, and a date with no
        // records gets an empty list.
        List<List<A031_Recs>> days = a.sortListByDate(recs, Arrays.asList(day(0), day(1), day(2)));
        assertEquals(3, days.size());
        assertEquals(Arrays.asList(recs.get(2), recs.get(1)), days.get(0));
        assertEquals(Arrays.asList(recs.get(0)), days.get(1));
        assertTrue(days.get(2).isEmpty());
    }

    static A031_Recs rec(String ground, int sn, String date, String period) {
        A031_Recs r = new A031_Recs();
        r.F_GROUNDID = ground;
        r.F_GROUND_SN = sn;
        r.F_DATE = date;
        r.F_PERIOD = period;
        return r;
    }

    @Test
    public void ordersDeletableOnlyMoreThanADayAfterEntry() {
        // now is cut to whole seconds to match the yyyyMMddHHmmss format, so the entry that is
        // exactly one day old sits precisely on the boundary.
        long now = System.currentTimeMillis() / 1000 * 1000, day = 24 * 60 * 60 * 1000L;
        List<Object> list = new ArrayList<>();
        // The entries are one day and one second ago, exactly one day ago, and one day ahead.
        for (long t : new long[]{now - day - 1000, now - day, now + day}) {
            A032_Recs r = new A032_Recs();
            r.setFF_ENTDT(new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(t)));
            list.add(r);
        }
        OrderListAdapter off = new OrderListAdapter();
        off.setList(list);
        // If SYSTIME is not set, even the oldest entry is not deletable.
        assertEquals(OrderListAdapter.NONE, off.getItemViewType(0));
        // With SYSTIME at now, only the entry more than a day old gets MENUDELETE; the entry
        // exactly one day old does not, so the comparison is strict. The loop also shows that
        // getItemViewType sets each record's isCanDelete to match.
        OrderListAdapter on = new OrderListAdapter() {{ SYSTIME = now; }};
        on.setList(list);
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 0 ? OrderListAdapter.MENUDELETE : OrderListAdapter.NONE, on.getItemViewType(i));
            assertEquals(i == 0, ((A032_Recs) list.get(i)).getIsCanDelete());
        }
    }
}
