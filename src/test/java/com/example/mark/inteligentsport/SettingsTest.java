/*
 * Tests the settings screen's version resource, its update check and the version line on the About
 * screen. It then follows the agreement link on the registration screen into a web page.
 */
package com.example.mark.inteligentsport;

import static com.example.mark.inteligentsport.AccountTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.example.mark.inteligentsport.widget.activity.*;

import org.junit.Test;

/** Job 10: the settings screen's about (with the version) and update check; the agreement page. */
public class SettingsTest extends AppTestBase {
    @Test
    public void aboutUpdateAndAgreement() throws Exception {
        SystemSetActivity set = open(SystemSetActivity.class, R.string.info_setting);
        String version = set.getPackageManager().getPackageInfo(set.getPackageName(), 0).versionName;
        // update_newest_version must equal the installed versionName; the update check then toasts
        // that there is no update.
        assertEquals(version, set.getString(R.string.update_newest_version));
        row(set.findViewById(R.id.list), R.string.info_update, true);
        assertTrue(toast("版本无更新"));
        row(set.findViewById(R.id.list), R.string.info_about, true);
        AboutActivity about = open(AboutActivity.class, AccountTest.next(set, AboutActivity.class, R.string.info_about));
        assertEquals("Android版本-" + version, ((TextView) about.findViewById(R.id.versionname)).getText().toString());

        RegisterActivity reg = open(RegisterActivity.class, R.string.info_register);
        // The agreement link is found by its text inside linearLayout_xx and clicked directly.
        withText(reg.findViewById(R.id.linearLayout_xx), "《用户协议》").performClick();
        AboutRegActivity agree = open(AboutRegActivity.class, AccountTest.next(reg, AboutRegActivity.class, R.string.about_reg));
        // Only the presence of some loaded URL is checked, not its value.
        assertNotNull(shadowOf((WebView) agree.findViewById(R.id.wv1)).getLastLoadedUrl());
    }
}
