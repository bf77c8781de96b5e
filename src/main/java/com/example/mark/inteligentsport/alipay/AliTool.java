/*
 * Runs an Alipay payment for one order. pay builds the order string, calls the SDK's blocking
 * PayTask on a new thread, and posts the result back through a Handler on the main looper. On
 * success it stamps the payment info with the Alipay label and opens OrderPayResultActivity with
 * that info as JSON; otherwise it shows a failure toast.
 */
package com.example.mark.inteligentsport.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.widget.activity.OrderConfirmActivity;
import com.example.mark.inteligentsport.widget.activity.OrderPayResultActivity;

/**
 * Pays an order through the Alipay SDK off the main thread; when paid, opens the result screen.
 */
public class AliTool {

    private Activity activity;
    /**
     * Bound to the main looper, so runnables posted from the pay thread run where views, toasts
     * and startActivity may be used.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public AliTool(Activity activity) {
        this.activity = activity;
    }

    public void pay(String subject, String body, String price, String outno, final OrderConfirmActivity.PayCardOrderInfo info) {
        // Each value is wrapped in double quotes and the pairs are joined with &, e.g.
        // out_trade_no="42"&subject="a"&body="b"&total_fee="0.01".
        final String orderInfo = "out_trade_no=\"" + outno + "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\"" + price + "\"";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the payment flow ends, which is why it runs on this
                // thread rather than the main one.
                final String result = new PayTask(activity).pay(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a result containing resultStatus={9000} counts as paid; null or any
                        // other status falls to the failure toast.
                        if (result != null && result.contains("resultStatus={9000}")) {
                            info.setStyle(activity.getString(R.string.order_activity_pay_result_ali));
                            Intent intent = new Intent(activity, OrderPayResultActivity.class);
                            intent.putExtra(BaseActivity.HEAD_TITLE, activity.getString(R.string.order_activity_pay_result_title));
                            intent.putExtra(BaseActivity.INTENT_DATA, JSONObject.toJSONString(info));
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, R.string.alipay_pay_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
