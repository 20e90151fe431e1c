// Stand-in for the Tencent QQ Open SDK (com.tencent.tauth), not the SDK.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);
    void onError(UiError error);
    void onCancel();
}
