// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {
    private boolean retainOffline = true;

    public boolean getRetainOffline() { return retainOffline; }
    public void setRetainOffline(boolean retainOffline) { this.retainOffline = retainOffline; }
}
