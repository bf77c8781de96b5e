/*
 * Tests SearchActivity's live lookup and CoreListActivity's list modes against what the server
 * holds. The helpers count venues whose name contains a text, records linked to 13800000000, and
 * list rows excluding headers and footers. The first test types two characters one at a time,
 * checks the result count after each keystroke, and checks the intents started by tapping a hit or
 * the search key. The second test first books a slot and registers for a training, so the personal
 * lists have rows. It then opens CoreListActivity once per title and compares the rows shown with
 * the server's count, capped at 10.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.bean.A015_Recs;
import com.example.mark.inteligentsport.widget.activity.CoreListActivity;
import com.example.mark.inteligentsport.widget.activity.DateSportInfoActivity;
import com.example.mark.inteligentsport.widget.activity.OrderConfirmActivity;
import com.example.mark.inteligentsport.widget.activity.PlaceInfoActivity;
import com.example.mark.inteligentsport.widget.activity.SearchActivity;
import com.example.mark.inteligentsport.widget.activity.TrainInfoActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchAndListsTest extends AppTestBase {
    /**
     * mine() counts records against this account, and the cards mode reads its cards array.
     */
    static final String TEL = "13800000000";

    static int venuesNamed(String part) {
        int n = 0;
        for (Object v : server.venues) if (((JSONObject) v).getString("F_NAME").contains(part)) n++;
        return n;
    }

    static int mine(JSONArray arr) {
        int n = 0;
        for (Object o : arr) {
            JSONObject r = (JSONObject) o;
            // A record counts if its _phone or _owner is the account, or if it has a _joined array
            // that lists the account.
            if (TEL.equals(r.getString("_phone")) || TEL.equals(r.getString("_owner"))
                    || r.containsKey("_joined") && r.getJSONArray("_joined").contains(TEL)) n++;
        }
        return n;
    }

    static int rows(ListView lv) {
        // getCount includes header and footer views, so both are subtracted to leave data rows
        // only.
        return lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    @Test
    public void typingAsksEachKeystrokeAndHitOrSearchKeyOpensResults() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search);
        ListView lv = search.findViewById(R.id.listview);
        int one = venuesNamed("球"), two = venuesNamed("球馆");
        // The two counts must differ, or the second wait could pass on the first keystroke's
        // result.
        assertNotEquals(one, two);
        box.append("球");
        assertTrue(waitFor(() -> lv.getCount() == one));
        box.append("馆");
        assertTrue(waitFor(() -> lv.getCount() == two));
        // After settling, the count must still match "球馆", so a late reply to the first keystroke
        // must not overwrite the newer result.
        settle();
        assertEquals(two, lv.getCount());

        String hit = ((A015_Recs) lv.getAdapter().getItem(0)).getF_NAME();
        assertTrue(hit.contains("球馆"));
        // Tapping a hit opens the list in search mode, with the hit's full name as the query.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CoreListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(search.getString(R.string.core_list_search), next.getStringExtra(BaseActivity.HEAD_TITLE));
        assertEquals(hit, next.getStringExtra(BaseActivity.INTENT_DATA));

        // The search key sends the typed text 球馆 as the query instead.
        search.findViewById(R.id.searchkey).performClick();
        next = shadowOf(search).getNextStartedActivity();
        assertEquals(search.getString(R.string.core_list_search), next.getStringExtra(BaseActivity.HEAD_TITLE));
        assertEquals("球馆", next.getStringExtra(BaseActivity.INTENT_DATA));
    }

    @Test
    public void eachModeShowsTheServersRowsAndRowsOpenTheirScreens() throws Exception {
        login();
        // one order and one training registration of this account, so that those lists have a row
        JSONObject slot = null;
        // The last slot whose F_COUNT is above 1 is chosen; the loop keeps overwriting slot, so a
        // later match wins.
        for (Object o : server.slots) if (((JSONObject) o).getIntValue("F_COUNT") > 1) slot = (JSONObject) o;
        // a035 books the slot. f_amt is the price in hundredths, so a price of 4.35 gives
        // Math.round(435.0) = 435.
        post("a035", new JSONObject().fluentPut("f_recs", new JSONArray().fluentAdd(
                new JSONObject().fluentPut("f_id", slot.getString("F_PRODUCTID"))))
                .fluentPut("f_amt", Math.round(slot.getDoubleValue("F_PRICE") * 100)));
        String time = null;
        // The last training time with places left is chosen and booked through a05f under the name
        // 张三.
        for (Object t : server.trainings)
            for (Object o : ((JSONObject) t).getJSONArray("_tmtbl"))
                if (((JSONObject) o).getIntValue("F_COUNT_YET") < ((JSONObject) o).getIntValue("F_COUNT"))
                    time = ((JSONObject) o).getString("F_TRAINTIME_SN");
        post("a05f", new JSONObject().fluentPut("f_traintime_sn", time).fluentPut("f_join_name", "张三"));

        JSONObject venue = server.venues.getJSONObject(0);
        int comments = 0;
        for (Object o : server.comments) if (venue.getString("F_BRNO").equals(((JSONObject) o).getString("F_BRNO"))) comments++;
        // Each mode holds a title resource, INTENT_DATA, the expected server count, and the detail
        // screen that a tap should open. INTENT_DATA is null, a search text, or the venue
        // re-serialised as A015_Recs for comments. A null detail screen skips the tap check.
        Object[][] modes = {
                {R.string.core_list_place, null, server.venues.size(), PlaceInfoActivity.class},
                {R.string.core_list_coach, null, server.trainings.size(), TrainInfoActivity.class},
                {R.string.core_list_sport, null, server.activities.size(), DateSportInfoActivity.class},
                {R.string.core_list_search, "球", venuesNamed("球"), null},
                {R.string.core_list_comment, JSON.toJSONString(JSON.parseObject(venue.toJSONString(), A015_Recs.class)), comments, null},
                {R.string.info_orders, null, mine(server.orders), OrderConfirmActivity.class},
                {R.string.info_activity, null, mine(server.activities), null},
                {R.string.info_train, null, mine(server.registrations), null},
                {R.string.info_cards, null, server.account(TEL).getJSONArray("cards").size(), null}};
        for (Object[] m : modes) {
            String title = RuntimeEnvironment.getApplication().getString((Integer) m[0]);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoreListActivity.class)
                    .putExtra(BaseActivity.HEAD_TITLE, title).putExtra(BaseActivity.INTENT_DATA, (String) m[1]);
            CoreListActivity list = Robolectric.buildActivity(CoreListActivity.class, intent).setup().get();
            ListView lv = list.findViewById(R.id.list);
            PtrFrameLayout ptr = list.findViewById(R.id.listroot);
            // At most 10 rows are expected on the first load, even when the server holds more.
            int n = Math.min(10, (Integer) m[2]);
            // rows shown and the refresh header back at rest (the next setup() would spin on its animation)
            assertTrue(title, n > 0 && waitFor(() -> rows(lv) == n && !ptr.isRefreshing() && ptr.getContentView().getTop() == 0));
            settle();
            if (m[3] == null) continue;
            // The position equal to the header count is the first data row.
            lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(title, ((Class<?>) m[3]).getName(), next.getComponent().getClassName());
        }
    }
}
