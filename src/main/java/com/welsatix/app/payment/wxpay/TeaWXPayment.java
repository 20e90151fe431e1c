/*
 * Builds a WeChat Pay PayReq from order fields that the server has signed and sends it through the
 * WeChat open SDK. Each getInstance call creates a new IWXAPI bound to the application context and
 * the APP_ID from Constants. toWxPay first registers the given appId with that API. It then copies
 * every argument unchanged into the request before sending it.
 */
package com.welsatix.app.payment.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welsatix.app.constant.Constants;

/**
 * Hands a server-signed order to WeChat; the result arrives in WXPayEntryActivity.
 */
public class TeaWXPayment {
    /**
     * What is being paid (1: an order).
     */
    public static int type;
    private final IWXAPI api;

    private TeaWXPayment(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.Companion.getAPP_ID());
    }

    public static TeaWXPayment getInstance(Context context) {
        return new TeaWXPayment(context);
    }

    public void toWxPay(String appId, String partnerId, String prepayId, String packageValue,
                        String nonceStr, String timeStamp, String sign) {
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
