package com.welsatix.app.payment.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order string with Alipay off the main thread and hands the reply map to the handler as
 * message 1.
 */
public class TeaAliPayment {
    private static final int SDK_PAY_FLAG = 1;
    private final Activity activity;
    private final Handler handler;

    private TeaAliPayment(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public static TeaAliPayment getInstance(Activity activity, Handler handler) {
        return new TeaAliPayment(activity, handler);
    }

    public void toAliPay(final String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            Message msg = Message.obtain(handler, SDK_PAY_FLAG, result);
            handler.sendMessage(msg);
        }).start();
    }
}
