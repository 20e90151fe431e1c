// Stand-in for JMessage (cn.jpush.im), not the SDK: a small in-memory IM service. The app's server registers
// its members (register, as the backend's im/check does); a registered user logs in with its password; each
// user's single conversations hold the messages sent both ways; a message to the logged-in user reaches the
// registered event receivers as a MessageEvent on the main thread. sendAs is the other side's client (a test
// plays the doctor with it).
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static final int NOT_AVAILABLE = -1;
    public static final String NOT_AVAILABLE_DESC = "IM service not available";
    public static final int NOT_LOGGED_IN = 871300;
    public static final int USER_NOT_EXIST = 898002;
    public static final int WRONG_PASSWORD = 801004;

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, Conversation> conversations = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static String me;

    public static void setDebugMode(boolean debug) {}
    public static void init(Context context, boolean msgRoaming) {}
    public static void enterSingleConversation(String username) {}
    public static void exitConversation() {}

    public static synchronized void registerEventReceiver(Object receiver) { receivers.add(receiver); }
    public static synchronized void unRegisterEventReceiver(Object receiver) { receivers.remove(receiver); }

    /** The app server's registration of a user (JMessage's admin API). */
    public static synchronized void register(String username, String password, String nickname) {
        passwords.put(username, password);
        users.put(username, new UserInfo(username, nickname));
    }

    public static void login(String username, String password, BasicCallback callback) {
        int code;
        synchronized (JMessageClient.class) {
            code = !passwords.containsKey(username) ? USER_NOT_EXIST : !passwords.get(username).equals(password) ? WRONG_PASSWORD : 0;
            if (code == 0) me = username;
        }
        int result = code;
        post(() -> callback.gotResult(result, result == 0 ? "Success" : "login failed"));
    }

    public static synchronized Conversation getSingleConversation(String username, String appKey) {
        return me == null ? null : conversations.get(me + "/" + username);
    }

    /** Conversation.createSingleConversation: the logged-in user's conversation with username, made once. */
    public static synchronized Conversation conversation(String username) {
        if (me == null) return null;
        return conversations.computeIfAbsent(me + "/" + username, k -> new Conversation(users.get(me), user(username)));
    }

    public static void sendMessage(Message message) {
        int code;
        synchronized (JMessageClient.class) {
            code = me == null ? NOT_LOGGED_IN : !users.containsKey(message.getTargetName()) ? USER_NOT_EXIST : 0;
        }
        if (code == 0) sendAs(me, message.getTargetName(), message.getContent());
        int result = code;
        post(() -> message.completed(result, result == 0 ? "Success" : "send failed"));
    }

    /** A message from one user's client to another: it lands in the receiver's conversation with the sender. */
    public static void sendAs(String from, String to, MessageContent content) {
        List<Object> notify = new ArrayList<>();
        synchronized (JMessageClient.class) {
            Conversation c = conversations.computeIfAbsent(to + "/" + from, k -> new Conversation(user(to), user(from)));
            c.received(new Message(content, false, user(from), from));
            if (to.equals(me)) notify.addAll(receivers);
        }
        MessageEvent event = new MessageEvent();
        for (Object r : notify) post(() -> deliver(r, event));
    }

    private static UserInfo user(String username) {
        return users.computeIfAbsent(username, u -> new UserInfo(u, null));
    }

    private static void deliver(Object receiver, Object event) {
        for (Method m : receiver.getClass().getMethods()) {
            if ((m.getName().equals("onEvent") || m.getName().equals("onEventMainThread")) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(receiver, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
