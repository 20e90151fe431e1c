// Stand-in for JMessage (cn.jpush.im), not the SDK: one user's single conversation with another, holding the
// messages sent both ways and the count of unread ones; JMessageClient keeps them.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;

public class Conversation {
    private final List<Message> messages = new ArrayList<>();
    private final UserInfo ownerInfo;
    private final UserInfo targetInfo;
    private int unread;

    public Conversation(UserInfo ownerInfo, UserInfo targetInfo) {
        this.ownerInfo = ownerInfo;
        this.targetInfo = targetInfo;
    }

    /**
     * appKey is ignored here, and the conversation is found by user name alone. JMessage instead
     * uses the app key to choose which app's user is meant.
     */
    public static Conversation createSingleConversation(String username, String appKey) { return JMessageClient.conversation(username); }

    public String getTitle() { return targetInfo.getNickname() != null ? targetInfo.getNickname() : targetInfo.getUserName(); }
    public Object getTargetInfo() { return targetInfo; }
    public synchronized List<Message> getAllMessage() { return new ArrayList<>(messages); }
    public synchronized int getUnReadMsgCnt() { return unread; }

    public synchronized boolean resetUnreadCount() {
        unread = 0;
        return true;
    }

    public synchronized void received(Message m) {
        messages.add(m);
        unread++;
    }

    public synchronized Message createSendMessage(MessageContent content) {
        Message m = new Message(content, true, ownerInfo, targetInfo.getUserName());
        messages.add(m);
        return m;
    }

    public Message createSendImageMessage(File file) { return createSendMessage(new ImageContent(file)); }
}
