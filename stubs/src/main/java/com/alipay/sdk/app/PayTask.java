// Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry): its payment task.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment. No payment can be made here: payV2 always answers "6001" (not paid) unless a
 * test itself called setTestResultStatus.
 */
public class PayTask {

    static final String STATUS_NOT_PAID = "6001";

    private static volatile String testResultStatus = STATUS_NOT_PAID;

    /**
     * The activity is ignored, and payV2 answers at once without sending the order; the real
     * Alipay task shows its payment screen and waits.
     */
    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus later payV2 calls answer, e.g. "9000". */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Answers the result map (resultStatus, result, memo) at once. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_NOT_PAID.equals(status) ? "用户取消" : "");
        return result;
    }
}
