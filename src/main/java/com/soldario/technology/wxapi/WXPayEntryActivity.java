/*
 * Receives payment results from the IWXAPI SDK and rebroadcasts them on EventBus. Both onCreate
 * and onNewIntent pass the intent to api.handleIntent, which calls onResp. Only pay-type responses
 * post an EventBusBody tagged with TAG and then finish the activity; other response types are
 * ignored.
 */
package com.soldario.technology.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.soldario.technology.R;
import com.welsatix.app.bean.EventBusBody;
import com.welsatix.app.constant.Constants;
import com.welsatix.app.util.TLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pay_result);
    	api = WXAPIFactory.createWXAPI(this, Constants.Companion.getAPP_ID());

        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest result, since Android otherwise still
		// returns the original launch intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
			EventBusBody body = new EventBusBody();
			body.fromActivity = TAG;
			// errCode 0 posts name "0", -2 (the SDK's cancel code) posts "1", and every other code
			// posts "2".
			if(resp.errCode == 0){
				TLog.e("WXPayEntryActivity","支付成功！");
				body.name = "0";
				EventBus.getDefault().post(body);
				finish();
			}else if(-2 == resp.errCode){
				TLog.e("WXPayEntryActivity","订单支付取消！");
				body.name = "1";
				EventBus.getDefault().post(body);
				finish();
			} else {
				TLog.e("WXPayEntryActivity","订单支付失败！");
				body.name = "2";
				EventBus.getDefault().post(body);
				finish();
			}
		}
	}
}
