/*
 * Checks the order in which HttpClientHandler calls its hooks. Each request gets an anonymous
 * handler whose hooks only append to a shared log and keep the answer and cause; the test waits
 * until success or failure is logged and then compares the whole log. Against the BackendServer it
 * covers a success and four error codes, with doError handling them or not; against a port nobody
 * listens on it covers a transport failure.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.Header;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HttpClientHandlerTest extends AppTestBase {
    /**
     * Cleared by handler() so each request's log starts empty.
     */
    final List<String> log = new ArrayList<>();
    String answer;
    Throwable thrown;
    /**
     * A bare activity for the handler to show toasts on.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    HttpClientHandler handler(Boolean dealt) {
        log.clear();
        return new HttpClientHandler(activity) {
            public void Success(int s, Header[] h, JSONObject body) { log.add("success"); answer = body.toJSONString(); }
            public void Failure(int s, Header[] h, String text, Throwable t) { log.add("failure"); answer = text; thrown = t; }
            public void onEnd() { log.add("end"); }
            // dealt is what doError answers; false lets the handler go on to the RC hook and its
            // toast.
            public Boolean doError(String rc, Header[] h, JSONObject body) { log.add("doError " + rc); return dealt; }
            public void RC_1001() { log.add("1001"); }
            public void RC_1005() { log.add("1005"); }
            public void RC_1009() { log.add("1009"); }
            public void RC_1018() { log.add("1018"); }
        };
    }

    void post(String code, JSONObject body, Boolean dealt, String... events) {
        HttpClient.post(activity, body, null, code, handler(dealt));
        // Success or failure is the last entry in every expected sequence, so waiting for either
        // is enough before comparing.
        assertTrue(code, waitFor(() -> log.contains("success") || log.contains("failure")));
        assertEquals(code, Arrays.asList(events), log);
    }

    @Test
    public void successAndServerErrorsAreDispatchedInOrder() {
        // onEnd runs before Success.
        post("a018", null, false, "end", "success");
        assertEquals(server.venues.size(), JSON.parseObject(answer).getJSONArray("recs").size());

        String nick = server.account("13800000000").getJSONObject("rec").getString("F_NICKNAME");
        // Each request draws one code: an unknown request code, venue code "none", the account's
        // own nickname, and order trace 0.
        Object[][] errors = {
                {"zz01", null, "1001"},
                {"a014", new JSONObject().fluentPut("f_brno", "none"), "1005"},
                {"a004", new JSONObject().fluentPut("f_nickname", nick), "1009"},
                {"a038", new JSONObject().fluentPut("f_ordertrace", "0"), "1018"}};
        for (Object[] e : errors) {
            String rc = (String) e[2];
            // 1018 calls no RC hook between doError and Failure.
            if (rc.equals("1018")) post((String) e[0], (JSONObject) e[1], false, "end", "doError 1018", "failure");
            else post((String) e[0], (JSONObject) e[1], false, "end", "doError " + rc, rc, "failure");
            assertEquals(rc, JSON.parseObject(answer).getString("rc"));
            // Unhandled errors toast the server's msg.
            assertEquals(JSON.parseObject(answer).getString("msg"), ShadowToast.getTextOfLatestToast());
        }

        int toasts = ShadowToast.shownToastCount();
        // When doError answers true, no RC hook runs and no toast is shown.
        post("zz02", null, true, "end", "doError 1001", "failure");
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void transportErrorEndsThenFailsWithTheCause() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing it leaves nothing listening there.
        try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        AsyncHttpClient client = new AsyncHttpClient();
        // No retries and a 1 s timeout make the failure arrive quickly.
        client.setMaxRetriesAndTimeout(0, 1000);
        client.post("http://127.0.0.1:" + port + "/a018", handler(false));
        assertTrue(waitFor(() -> log.contains("failure")));
        // A transport failure ends and then fails, without calling doError.
        assertEquals(Arrays.asList("end", "failure"), log);
        assertNotNull(thrown);
    }
}
