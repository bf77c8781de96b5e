package com.example.mark.inteligentsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.widget.activity.LoginActivity;

import backend.BackendServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Starts the backend stand-in once per JVM and runs the main looper while the clock moves on; holds the
 * helpers the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = BackendServer.start(18080);
    }

    private Thread clock;

    /**
     * The clock moves on from another thread all through a test, because the pull-to-refresh animations post
     * themselves again until their time is up: a screen started meanwhile would otherwise never settle.
     */
    @Before
    public void startClock() {
        clock = clockThread();
    }

    /** Runs what a test leaves posted (ButterKnife turns clicks back on by a posted message). */
    @After
    public void drainLooper() {
        waitFor(() -> true);
        clock.interrupt();
    }

    private static Thread clockThread() {
        Thread t = new Thread(() -> {
            try {
                while (true) { ShadowSystemClock.advanceBy(Duration.ofMillis(20)); Thread.sleep(2); }
            } catch (InterruptedException e) { }
        });
        t.start();
        return t;
    }

    /**
     * Runs the main looper until the condition holds (or 10 s pass). The clock moves on from another thread,
     * because the pull-to-refresh animations post themselves again until their time is up.
     */
    public static boolean waitFor(BooleanSupplier done) {
        Thread clock = clockThread();
        try {
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                if (done.getAsBoolean()) return true;
                Thread.sleep(5);
            }
            return false;
        } catch (InterruptedException e) {
            return false;
        } finally {
            clock.interrupt();
        }
    }

    /** Logs the seed account in through LoginActivity, as the user would; returns the login screen. */
    public static LoginActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** Lets pending work and answers run for a while. */
    public static void settle() {
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static <T extends View> T find(View root, Class<T> c, Predicate<T> p) {
        for (View v : views(root)) if (c.isInstance(v) && p.test((T) v)) return (T) v;
        return null;
    }

    static TextView withText(View root, String s) {
        return find(root, TextView.class, t -> s.equals(t.getText().toString()));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits until `from` starts an activity, checks its class and builds it. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        assertTrue(c.getSimpleName() + " not started", waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Posts straight to the stand-in as the logged-in user (test set-up only). */
    static JSONObject post(String code, JSONObject body) throws Exception {
        body.fluentPut("f_telephone", User.f_tel).fluentPut("f_pid", User.f_pid).fluentPut("f_sign", User.f_sign);
        HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url) + code).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(new JSONObject().fluentPut("body", body).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject r = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(r.getString("msg"), "0000", r.getString("rc"));
        return r;
    }
}
