/*
 * Sends each request to the server as one JSON envelope through a single static AsyncHttpClient
 * shared by all callers. post wraps header and body, builds the URL from the server_url string
 * resource plus the code, and hands the response to the handler.
 */
package com.example.mark.inteligentsport.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.entity.StringEntity;

/**
 * Posts {"header":..,"body":..} as JSON to server_url + code; answers go to the handler.
 */
public class HttpClient {

    private static AsyncHttpClient client = new AsyncHttpClient();

    public static boolean post(Context context, JSONObject body, JSONObject header, String code, HttpClientHandler handler) {
        // Without a context nothing is sent and false is returned, so the handler never hears of
        // the request.
        if (context == null) return false;
        JSONObject obj = new JSONObject();
        // A null header or body becomes an empty object, so the envelope always has both keys.
        obj.put("header", header == null ? new JSONObject() : header);
        obj.put("body", body == null ? new JSONObject() : body);
        String url = context.getString(R.string.server_url) + code;
        client.post(context, url, new StringEntity(obj.toJSONString(), "UTF-8"), "application/json;charset=UTF-8", handler);
        return true;
    }

    /**
     * Cancels the requests posted with this context; requests posted with other contexts keep
     * running.
     */
    public static void CancelAll(Context context, boolean mayInterrupt) {
        client.cancelRequests(context, mayInterrupt);
    }
}
