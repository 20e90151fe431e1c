// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.android.api.enums;

public enum MessageDirect { send, receive }
