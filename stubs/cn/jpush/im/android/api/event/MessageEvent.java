// Stand-in for JMessage (cn.jpush.im), not the SDK: no event is ever sent.
package cn.jpush.im.android.api.event;

public class MessageEvent {
}
