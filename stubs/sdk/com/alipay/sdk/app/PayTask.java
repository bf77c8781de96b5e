package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK (billing): every payment answers unpaid, resultStatus 6001 (user
 * cancelled). Only a test may set resultStatus (e.g. to "9000", paid); app code never changes it.
 */
public class PayTask {
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={" + ("6001".equals(resultStatus) ? "用户取消" : "") + "};result={}";
    }
}
