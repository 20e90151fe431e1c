// Stand-in for JMessage (cn.jpush.im), not the SDK: a conversation that holds its messages; the service never hands one out.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;

public class Conversation {
    private final List<Message> messages = new ArrayList<>();
    private final UserInfo targetInfo = new UserInfo();

    public static Conversation createSingleConversation(String username, String appKey) { return null; }

    public String getTitle() { return null; }
    public Object getTargetInfo() { return targetInfo; }
    public List<Message> getAllMessage() { return messages; }
    public int getUnReadMsgCnt() { return 0; }
    public boolean resetUnreadCount() { return true; }

    public Message createSendMessage(MessageContent content) {
        Message m = new Message(content);
        messages.add(m);
        return m;
    }

    public Message createSendImageMessage(File file) { return createSendMessage(new ImageContent(file)); }
}
