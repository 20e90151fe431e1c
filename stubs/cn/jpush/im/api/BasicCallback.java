// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
