// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not the SDK: Alipay is not available here, so every payment answers unpaid (resultStatus 6001, cancelled). Only a test may set resultStatus to "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "Alipay not available");
        return result;
    }
}
