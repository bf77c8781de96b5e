/*
 * Robolectric tests that open several smaller screens and check what each shows or does. The
 * screens are the venue-category picker, the message and revoke-result screens, the banner test
 * screen, the web test screen and the booking-matrix adapter. The tests also cover the sample in
 * Aes.main and how the detail screens behave when their request fails. Each screen is built
 * through open(), which runs the whole start-up lifecycle before any assertion. The banner check
 * polls with waitFor because its image list fills after start-up.
 */
package com.example.mark.inteligentsport;

import static com.example.mark.inteligentsport.WristbandTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.mark.inteligentsport.adapter.PlaceChooseMatrixAdapter;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.utils.Aes;
import com.example.mark.inteligentsport.widget.activity.BlueSetCommitActivity;
import com.example.mark.inteligentsport.widget.activity.MainMenuActivity;
import com.example.mark.inteligentsport.widget.activity.OrderConfirmActivity;
import com.example.mark.inteligentsport.widget.activity.PlaceCategoryActivity;
import com.example.mark.inteligentsport.widget.activity.PlaceInfoActivity;
import com.example.mark.inteligentsport.widget.activity.RevokeResultActivity;
import com.example.mark.inteligentsport.widget.activity.SetMessageActivity;
import com.example.mark.inteligentsport.widget.activity.TestActivity;
import com.example.mark.inteligentsport.widget.activity.TrainInfoActivity;
import com.example.mark.inteligentsport.widget.activity.WebActivity.WebTestActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.robolectric.Robolectric;

public class OtherScreensTest extends AppTestBase {
    /**
     * setup() drives the activity through create, start and resume, so its views exist and its
     * start-up requests have been sent before the caller reads anything.
     */
    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    @Test
    public void otherScreensOpenWithTheirContent() throws Exception {
        PlaceCategoryActivity cat = open(PlaceCategoryActivity.class);
        assertEquals("网球", text(cat, R.id.b4));
        // Tapping the tennis button finishes the picker with result code 0, which is the value of
        // Activity.RESULT_CANCELED.
        cat.findViewById(R.id.b4).performClick();
        assertTrue(cat.isFinishing());
        assertEquals(0, shadowOf(cat).getResultCode());

        // SetMessageActivity must place exactly one child view in its container.
        assertEquals(1, ((ViewGroup) open(SetMessageActivity.class).findViewById(R.id.container)).getChildCount());
        RevokeResultActivity revoke = open(RevokeResultActivity.class);
        assertNotNull(withText(revoke.getWindow().getDecorView(), "退单申请已提交"));
        // The back button starts MainMenuActivity; only the component of the started intent is
        // checked, not whether the screen finishes.
        revoke.findViewById(R.id.back).performClick();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(revoke).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(open(BlueSetCommitActivity.class).findViewById(R.id.title));

        TestActivity banner = open(TestActivity.class);
        // localImages fills asynchronously, so waitFor polls until it is non-empty. A reflection
        // failure is rethrown as AssertionError because the lambda cannot throw checked
        // exceptions.
        assertTrue(waitFor(() -> {
            try {
                return !((java.util.List<?>) field(banner, "localImages")).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // The list must equal the seed's banners array, and the banner's first child, a ViewPager,
        // must hold one page per banner.
        assertEquals(server.seed.getJSONArray("banners"), field(banner, "localImages"));
        assertEquals(server.seed.getJSONArray("banners").size(), ((ViewPager) ((ViewGroup) field(banner, "banner")).getChildAt(0)).getAdapter().getCount());

        WebTestActivity web = open(WebTestActivity.class);
        // With an always-true predicate, find returns the first WebView under the decor view.
        WebView wv = find(web.getWindow().getDecorView(), WebView.class, w -> true);
        assertEquals(web.getString(R.string.web_test_url), shadowOf(wv).getLastLoadedUrl());
        // The test URL resource must point at the loopback address 127.0.0.1.
        assertTrue(web.getString(R.string.web_test_url).startsWith("http://127.0.0.1:"));

        // The adapter is given the already-open category activity as its host; layout() returns
        // the root of the whole grid.
        ViewGroup matrix = (ViewGroup) new PlaceChooseMatrixAdapter(cat).layout();
        ViewGroup head = matrix.findViewById(R.id.sh1l1), left = matrix.findViewById(R.id.sv1l1), core = matrix.findViewById(R.id.sh2l1);
        // The grid is 10 by 10: header cell 9 reads A9, left cell 9 reads 11:09, and each of the
        // 10 core rows holds 10 cells that start with a CheckBox.
        assertEquals(10, head.getChildCount());
        assertEquals("A9", ((TextView) head.getChildAt(9)).getText().toString());
        assertEquals("11:09", ((TextView) left.getChildAt(9)).getText().toString());
        assertEquals(10, core.getChildCount());
        assertEquals(10, ((ViewGroup) core.getChildAt(3)).getChildCount());
        assertTrue(((ViewGroup) core.getChildAt(3)).getChildAt(0) instanceof CheckBox);
    }

    @Test
    public void aesMainEncryptsAndDecryptsItsSample() throws Exception {
        // System.out is replaced by a UTF-8 buffer and restored in finally, so the lines printed
        // by main can be read back and a throwing main cannot leave the stream redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            Aes.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = buf.toString("UTF-8").split("\\R");
        assertEquals("{\"header\":{},\"body\":{\"name\":\"中文\"}}", lines[0]);
        assertNotEquals(lines[0], lines[2]);
        assertEquals(lines[0], lines[3]);
        assertEquals(lines[2], Aes.encrypt(lines[0], lines[1]));
    }

    @Test
    public void detailScreensEndTheirLoadingWhenTheirRequestFails() {
        login();
        // After login, PlaceInfoActivity opened with no intent data finishes at once.
        assertTrue(open(PlaceInfoActivity.class).isFinishing());
        // A venue number of "none" and a training serial of 999999 make both detail requests fail.
        // The test then waits until each screen has hidden its progress bar.
        BaseActivity venue = BookingTest.open(PlaceInfoActivity.class, "", "{\"F_BRNO\":\"none\"}");
        BaseActivity training = AccountTest.open(TrainInfoActivity.class, new Intent(venue, TrainInfoActivity.class)
                .putExtra(BaseActivity.INTENT_DATA, "{\"F_TRAIN_SN\":999999}").putExtra(BaseActivity.INTENT_SOURCE_TYPE, TrainInfoActivity.List2Train));
        assertTrue(waitFor(() -> venue.getHolder().getProgressBar().getVisibility() == View.GONE
                && training.getHolder().getProgressBar().getVisibility() == View.GONE));
        // The same failure path is run for OrderConfirmActivity with order trace 999999, through
        // BookingTest.loaded.
        BookingTest.loaded(BookingTest.open(OrderConfirmActivity.class, venue.getString(R.string.order_activity_confirm_order_info),
                "{\"F_ORDERTRACE\":999999,\"FF_STATUS\":\"0\",\"FF_ENTDT\":\"20260101\",\"FF_REGDT\":\"20260101\"}"));
    }
}
