// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.android.api.model;

public class ChatRoomInfo {
    private int totalMemberCount;

    public int getTotalMemberCount() { return totalMemberCount; }
}
