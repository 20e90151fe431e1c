// Stand-in for JMessage (cn.jpush.im), not the SDK: a registered user's name and nickname.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String userName;
    private final String nickname;

    public UserInfo(String userName, String nickname) {
        this.userName = userName;
        this.nickname = nickname;
    }

    public String getUserName() { return userName; }
    public String getNickname() { return nickname; }
}
