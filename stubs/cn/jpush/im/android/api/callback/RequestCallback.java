// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.android.api.callback;

public abstract class RequestCallback<T> {
    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
