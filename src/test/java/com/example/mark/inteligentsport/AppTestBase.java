package com.example.mark.inteligentsport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.mark.inteligentsport.widget.activity.LoginActivity;

import backend.BackendServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Starts the backend stand-in once per JVM and runs the main looper while the clock moves on. */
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
}
