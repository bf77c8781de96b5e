/*
 * Handles the server's JSON answers for HttpClient.post. Subclasses supply Success, Failure and
 * onEnd, and may override doError and the rc hooks. A successful HTTP answer is parsed and split
 * on its rc field; an HTTP failure goes straight to Failure with its throwable.
 */
package com.example.mark.inteligentsport.http;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * onEnd runs first on every answer; then Success for rc "0000", otherwise doError/correctErr and
 * Failure.
 */
public abstract class HttpClientHandler extends TextHttpResponseHandler {

    /**
     * May be null; then correctErr skips the message toast but still runs the rc hooks.
     */
    private Activity activity;

    public HttpClientHandler(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void Success(int statusCode, Header[] headers, JSONObject body);

    public abstract void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable);

    public abstract void onEnd();

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        onEnd();
        // The response text must be a JSON object holding rc; Success receives the whole parsed
        // object.
        JSONObject body = JSONObject.parseObject(responseString);
        String rc = body.getString("rc");
        if ("0000".equals(rc)) {
            Success(statusCode, headers, body);
        } else {
            // Failure is also called for server errors, with a null throwable: an rc of "1005" not
            // handled by doError toasts msg, runs RC_1005, then calls Failure.
            if (!Boolean.TRUE.equals(doError(rc, headers, body))) correctErr(rc, headers, body);
            Failure(statusCode, headers, responseString, null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        onEnd();
        Failure(statusCode, headers, responseString, throwable);
    }

    /**
     * Returns TRUE when the screen has dealt with rc itself.
     */
    public Boolean doError(String rc, Header[] headers, JSONObject body) {
        // By default the screen handles nothing, so correctErr runs; a null return from an
        // override counts the same as FALSE.
        return Boolean.FALSE;
    }

    public void correctErr(String rc, Header[] headers, JSONObject body) {
        // The toast text comes from the answer's msg field.
        if (activity != null) Toast.makeText(activity, body.getString("msg"), Toast.LENGTH_SHORT).show();
        // Only rc 1001, 1005 and 1009 reach a hook; any other code gets just the toast.
        if ("1001".equals(rc)) RC_1001();
        else if ("1005".equals(rc)) RC_1005();
        else if ("1009".equals(rc)) RC_1009();
    }

    /**
     * Empty hooks; a subclass overrides the ones it needs.
     */
    public void RC_1001() {
    }

    public void RC_1005() {
    }

    public void RC_1009() {
    }

    public void RC_1018() {
    }
}
