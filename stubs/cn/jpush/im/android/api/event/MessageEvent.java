// Stand-in for JMessage (cn.jpush.im), not the SDK: JMessageClient sends one to its event receivers for each
// message that reaches the logged-in user.
package cn.jpush.im.android.api.event;

public class MessageEvent {
}
