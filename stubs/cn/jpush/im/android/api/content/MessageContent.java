// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
