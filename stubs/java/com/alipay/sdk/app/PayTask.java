// Stand-in for Alipay's PayTask: payment is a service not rebuilt here; every payment answers unpaid (user cancel).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes payV2 answer paid ("9000") instead of unpaid ("6001"). */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        // Answers at once with no cashier shown, unlike Alipay's SDK.
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        result.put("memo", answerPaid ? "" : "用户取消");
        result.put("result", "");
        return result;
    }
}
