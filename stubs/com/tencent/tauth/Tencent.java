// Stand-in for the Tencent QQ Open SDK (com.tencent.tauth), not the SDK: QQ is not available here, so a share answers onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) { return new Tencent(); }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ not available", null));
    }
}
