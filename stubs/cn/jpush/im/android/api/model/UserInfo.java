// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private String nickname;

    public String getNickname() { return nickname; }
}
