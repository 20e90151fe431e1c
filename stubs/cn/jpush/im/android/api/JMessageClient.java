// Stand-in for JMessage (cn.jpush.im), not the SDK: the IM service is not available here, so login and sending answer with an error code and no conversation exists.
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static final int NOT_AVAILABLE = -1;
    public static final String NOT_AVAILABLE_DESC = "IM service not available";

    public static void setDebugMode(boolean debug) {}
    public static void init(Context context, boolean msgRoaming) {}
    public static void registerEventReceiver(Object receiver) {}
    public static void unRegisterEventReceiver(Object receiver) {}
    public static void enterSingleConversation(String username) {}
    public static void exitConversation() {}

    public static void login(String username, String password, BasicCallback callback) {
        callback.gotResult(NOT_AVAILABLE, NOT_AVAILABLE_DESC);
    }

    public static Conversation getSingleConversation(String username, String appKey) { return null; }

    public static void sendMessage(Message message) { message.sendFailed(); }
}
