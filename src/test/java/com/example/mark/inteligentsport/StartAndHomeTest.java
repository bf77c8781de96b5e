/*
 * Drives the app from its launcher entry into the main menu and checks the home screen. The splash
 * activity must finish within a second of clock time and start the main menu, whose tab buttons
 * swap fragments in the single frame. Logged in, the home list must hold one header row plus hot
 * venues two to a row, and the banner must have one page per seeded banner. The venue cells and
 * the four header entries must open the matching screens. Expected values come from the test
 * base's `server` data, so the seed can change without editing this test.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.widget.activity.BodyActivity;
import com.example.mark.inteligentsport.widget.activity.CoreListActivity;
import com.example.mark.inteligentsport.widget.activity.FirstShowActivity;
import com.example.mark.inteligentsport.widget.activity.MainMenuActivity;
import com.example.mark.inteligentsport.widget.activity.PlaceInfoActivity;
import com.example.mark.inteligentsport.widget.fragment.Bt1Fragment;
import com.example.mark.inteligentsport.widget.fragment.Bt3Fragment;
import com.example.mark.inteligentsport.widget.fragment.Bt4Fragment;

import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartAndHomeTest extends AppTestBase {

    @Test
    public void launcherLeadsToMainMenuWhoseTabsShowTheirFragments() {
        // The intent is resolved from the package manager, so the test fails if the manifest no
        // longer makes an entry launchable for this package.
        Intent launch = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.mark.inteligentsport");
        FirstShowActivity first = Robolectric.buildActivity(FirstShowActivity.class, launch).setup().get();
        // Advances the main looper's clock by one second so work the splash screen posts with a
        // delay gets to run. The finish and the started activity are checked only after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(first.isFinishing());
        // getNextStartedActivity removes the intent it returns. The same intent then builds the
        // main menu, so the menu sees whatever the splash put in it.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
        // tab1 is clicked again last, so switching back to a fragment shown earlier is checked as
        // well as showing it the first time.
        int[] tabs = {R.id.tab1, R.id.tab3, R.id.tab4, R.id.tab1};
        Class<?>[] shown = {Bt1Fragment.class, Bt3Fragment.class, Bt4Fragment.class, Bt1Fragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Class<?> want = shown[i];
            // The fragment's simple name is the assertion message, so a failure names the tab
            // whose fragment never reached R.id.frame.
            assertTrue(want.getSimpleName(), waitFor(() -> want.isInstance(
                    main.getSupportFragmentManager().findFragmentById(R.id.frame))));
        }
    }

    @Test
    public void homeShowsHotVenuesTwoPerRowAndBannerAndOpensItsEntries() {
        login();
        // The Bluetooth LE feature is set before setup(), so anything the menu checks while it is
        // created already sees it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list);
        // The banner view is a container, and its first child is the ViewPager whose adapter count
        // is compared with the seeded banners.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // Venues are paired per row and rounded up: 5 venues give (5+1)/2 = 3 rows, and 4 give 2.
        // The list adds one header row at position 0, so it is expected to hold 1 + rows items.
        int rows = (server.venues.size() + 1) / 2, pages = server.seed.getJSONArray("banners").size();
        assertTrue(waitFor(() -> list.getCount() == 1 + rows
                && banner.getAdapter() != null && banner.getAdapter().getCount() == pages));

        // Position 1 is the first venue row, with venue 0 in t1 and venue 1 in t2. A null
        // convertView makes the adapter build a fresh row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(server.venues.getJSONObject(0).getString("F_NAME"), ((TextView) row.findViewById(R.id.t1)).getText());
        assertEquals(server.venues.getJSONObject(1).getString("F_NAME"), ((TextView) row.findViewById(R.id.t2)).getText());
        // The second cell (l2) must open PlaceInfoActivity for venue 1. Its F_BRNO travels as a
        // JSON string under INTENT_DATA.
        row.findViewById(R.id.l2).performClick();
        Intent place = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaceInfoActivity.class.getName(), place.getComponent().getClassName());
        assertEquals(server.venues.getJSONObject(1).getString("F_BRNO"),
                JSON.parseObject(place.getStringExtra(BaseActivity.INTENT_DATA)).getString("F_BRNO"));

        // Position 0 is the header. Each entry cell's first child holds its title, checked against
        // the string resource before the click.
        View top = list.getAdapter().getView(0, null, list);
        int[] entries = {R.id.l1, R.id.l2, R.id.l3, R.id.l4};
        int[] titles = {R.string.core_list_place, R.string.core_list_coach, R.string.core_list_sport, R.string.core_list_body};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(main.getString(titles[i]), ((TextView) ((ViewGroup) top.findViewById(entries[i])).getChildAt(0)).getText().toString());
            top.findViewById(entries[i]).performClick();
            // The fourth entry (index 3) goes to BodyActivity, and the other three go to
            // CoreListActivity. The expected title resource is passed along for each one.
            AccountTest.next(main, i == 3 ? BodyActivity.class : CoreListActivity.class, titles[i]);
        }
    }
}
