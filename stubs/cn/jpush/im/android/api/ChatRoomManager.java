// Stand-in for JMessage (cn.jpush.im), not the SDK: chat rooms are not available here, so every call answers with an error code.
package cn.jpush.im.android.api;

import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

public class ChatRoomManager {
    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        callback.gotResult(JMessageClient.NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE_DESC, null);
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        if (callback != null) callback.gotResult(JMessageClient.NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE_DESC);
    }

    public static void getChatRoomInfos(Set<Long> roomIds, RequestCallback<List<ChatRoomInfo>> callback) {
        callback.gotResult(JMessageClient.NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE_DESC, null);
    }
}
