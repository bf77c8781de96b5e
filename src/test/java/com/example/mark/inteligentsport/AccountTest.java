/*
 * Drives the account screens end to end against the test server from AppTestBase. The helpers open
 * activities under Robolectric with a header title, check which activity was started next, find
 * list rows by label and wait for async results. fill runs the shared register and forgot form
 * through a003 and the submit button. One test logs in from the me tab with a wrong and then a
 * right password, and signs out from settings. The other registers a fresh phone, resets its
 * password through forgot and changes it from the personal page, checking the server's stored hash
 * each time.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.widget.activity.*;

import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: login from the me tab, register, forgot and change password, sign out. */
public class AccountTest extends AppTestBase {
    /**
     * Shared by all tests in the run, so each new phone differs from earlier ones even when the
     * server keeps its accounts.
     */
    private static int seq;

    static String newPhone() {
        String p;
        // seq 0 gives 15918301000, and numbers the server already knows are skipped. After 9000
        // calls the suffix grows a fifth digit.
        do p = "1591830" + (1000 + seq++); while (server.account(p) != null);
        return p;
    }

    static void type(Activity a, int id, String s) { ((TextView) a.findViewById(id)).setText(s); }

    static <T extends Activity> T open(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup().get(); }

    static <T extends Activity> T open(Class<T> c, int title) {
        Context app = RuntimeEnvironment.getApplication();
        // Puts the title under HEAD_TITLE, the same extra next() checks on started intents, for
        // screens opened directly instead of from a click.
        return open(c, new Intent(app, c).putExtra(BaseActivity.HEAD_TITLE, app.getString(title)));
    }

    /** The activity a started last, checked for its class and title. */
    static Intent next(Activity a, Class<?> c, int title) {
        // Robolectric removes the intent it returns, so consecutive calls see successive starts.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // A title of 0 skips the title check.
        if (title != 0) assertEquals(a.getString(title), i.getStringExtra(BaseActivity.HEAD_TITLE));
        return i;
    }

    /** The row of a list whose t1 reads label: clicks it when click, returns its t2 text. */
    static String row(ListView lv, int label, boolean click) {
        for (int p = 0; p < lv.getAdapter().getCount(); p++) {
            // Builds a fresh row view for each position rather than reading the list's children,
            // so it works before layout.
            View v = lv.getAdapter().getView(p, null, lv);
            if (!lv.getContext().getString(label).equals(((TextView) v.findViewById(R.id.t1)).getText().toString())) continue;
            if (click) lv.performItemClick(v, p, lv.getAdapter().getItemId(p));
            TextView t2 = v.findViewById(R.id.t2);
            // Null when the matching row has no t2.
            return t2 == null ? null : t2.getText().toString();
        }
        throw new AssertionError("no row " + lv.getContext().getString(label));
    }

    static boolean toast(String s) { return waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast())); }

    /** RegisterActivity in register or forgot mode: a003 for the code, then the form for pwd. */
    static void fill(RegisterActivity r, String phone, String pwd) {
        type(r, R.id.me1, phone);
        r.findViewById(R.id.b1).performClick();
        // The server records the code sent to each phone, and the test types it back as the
        // verification code.
        assertTrue(waitFor(() -> server.codes.containsKey(phone)));
        type(r, R.id.me2, server.codes.getString(phone));
        type(r, R.id.me3, pwd);
        type(r, R.id.me4, pwd);
        ((CheckBox) r.findViewById(R.id.reg_checkbox)).setChecked(true);
        r.findViewById(R.id.b2).performClick();
        // Success means the form finishes with RESULT_OK, which is what LoginActivity's
        // onActivityResult reacts to.
        assertTrue(waitFor(r::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
    }

    /** Waits until the pull-to-refresh list shows what cond asks and has slid back (or setup() would spin). */
    static void quiet(Activity a, BooleanSupplier cond) {
        PtrFrameLayout p = a.findViewById(R.id.listroot);
        assertTrue(waitFor(() -> cond.getAsBoolean() && !p.isRefreshing()));
        settle();
    }

    /** Registers a new phone and leaves it logged in. */
    static String newUser() {
        String phone = newPhone();
        fill(open(RegisterActivity.class, R.string.info_register), phone, "pass1234");
        return phone;
    }

    @Test
    public void loginFromMeTabThenSignOut() {
        ActivityController<MainMenuActivity> c = Robolectric.buildActivity(MainMenuActivity.class).setup();
        MainMenuActivity main = c.get();
        main.findViewById(R.id.tab4).performClick();
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.t1).getVisibility());
        main.findViewById(R.id.r1).performClick();
        // Tapping r1 on the me tab started LoginActivity, which is opened here from that exact
        // intent.
        LoginActivity login = open(LoginActivity.class, next(main, LoginActivity.class, R.string.info_login));
        type(login, R.id.phone, "13800000000");
        type(login, R.id.password, "654321");
        login.findViewById(R.id.login).performClick();
        // The preset account 13800000000 rejects 654321 with this toast and leaves the user
        // offline.
        assertTrue(toast("手机号或密码错误"));
        assertFalse(login.isFinishing() || User.isOnline());
        type(login, R.id.password, "123456");
        login.findViewById(R.id.login).performClick();
        assertTrue(waitFor(login::isFinishing));
        assertTrue(User.isOnline());
        // After pause and resume, the me tab's t2 must show the nickname the server holds for the
        // account.
        c.pause().resume();
        assertEquals(server.account("13800000000").getJSONObject("rec").getString("F_NICKNAME"),
                ((TextView) main.findViewById(R.id.t2)).getText().toString());

        row(main.findViewById(R.id.listview), R.string.info_setting, true);
        SystemSetActivity set = open(SystemSetActivity.class, next(main, SystemSetActivity.class, R.string.info_setting));
        row(set.findViewById(R.id.list), R.string.info_signout, true);
        // Confirms the sign-out dialog with its 是 button; the user is then offline and
        // MainMenuActivity is started.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        assertFalse(User.isOnline());
        next(set, MainMenuActivity.class, 0);
    }

    @Test
    public void registerForgotAndChangePassword() {
        String phone = newPhone();
        LoginActivity login = open(LoginActivity.class, R.string.info_login);
        login.findViewById(R.id.register).performClick();
        Intent i = next(login, RegisterActivity.class, R.string.info_register);
        fill(open(RegisterActivity.class, i), phone, "abcd12");
        assertNotNull(server.account(phone));
        assertTrue(User.isOnline());
        assertEquals(phone, User.f_tel);
        // Hands RegisterActivity's RESULT_OK back to LoginActivity, whose onActivityResult then
        // finishes it.
        shadowOf(login).receiveResult(i, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());

        login = open(LoginActivity.class, R.string.info_login);
        login.findViewById(R.id.forget).performClick();
        fill(open(RegisterActivity.class, next(login, RegisterActivity.class, R.string.password_forget)), phone, "newpw1");
        // The server keeps the cryptPwd form, so comparing hashes checks exactly what the app
        // sent.
        assertEquals(JavaUtils.cryptPwd("newpw1"), server.account(phone).getString("pwd"));
        login = open(LoginActivity.class, R.string.info_login);
        type(login, R.id.phone, phone);
        type(login, R.id.password, "newpw1");
        login.findViewById(R.id.login).performClick();
        assertTrue(waitFor(login::isFinishing));

        SelfInfoActivity self = open(SelfInfoActivity.class, R.string.info_personal);
        ListView lv = self.findViewById(R.id.list);
        quiet(self, () -> lv.getAdapter().getCount() > 0);
        row(lv, R.string.info_password, true);
        i = next(self, RegisterActivity.class, R.string.info_password);
        RegisterActivity chg = open(RegisterActivity.class, i);
        // In change mode, me5 takes the current password and me3 and me4 take the new one.
        type(chg, R.id.me5, "newpw1");
        type(chg, R.id.me3, "chg123");
        type(chg, R.id.me4, "chg123");
        chg.findViewById(R.id.b2).performClick();
        assertTrue(waitFor(chg::isFinishing));
        assertEquals(JavaUtils.cryptPwd("chg123"), server.account(phone).getString("pwd"));
        // After RESULT_OK reaches the personal page, the latest toast must read 成功 and the user
        // stays online.
        shadowOf(self).receiveResult(i, Activity.RESULT_OK, null);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(User.isOnline());
    }
}
