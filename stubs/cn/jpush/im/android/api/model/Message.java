// Stand-in for JMessage (cn.jpush.im), not the SDK: a message in a conversation, sent or received.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final MessageContent content;
    private final boolean sent;
    private final UserInfo fromUser;
    private final String targetName;
    private final long createTime = System.currentTimeMillis();
    private BasicCallback sendCallback;

    public Message(MessageContent content, boolean sent, UserInfo fromUser, String targetName) {
        this.content = content;
        this.sent = sent;
        this.fromUser = fromUser;
        this.targetName = targetName;
    }

    public MessageContent getContent() { return content; }
    public UserInfo getFromUser() { return fromUser; }
    public MessageDirect getDirect() { return sent ? MessageDirect.send : MessageDirect.receive; }
    public long getCreateTime() { return createTime; }
    public String getTargetName() { return targetName; }

    public void setOnSendCompleteCallback(BasicCallback callback) { sendCallback = callback; }

    /** JMessageClient.sendMessage's answer. */
    public void completed(int responseCode, String responseMessage) {
        if (sendCallback != null) sendCallback.gotResult(responseCode, responseMessage);
    }
}
