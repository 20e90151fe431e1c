// Stand-in for JMessage (cn.jpush.im), not the SDK.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final MessageContent content;
    private final UserInfo fromUser = new UserInfo();
    private final long createTime = System.currentTimeMillis();
    private BasicCallback sendCallback;

    public Message(MessageContent content) { this.content = content; }

    public MessageContent getContent() { return content; }
    public UserInfo getFromUser() { return fromUser; }
    public MessageDirect getDirect() { return MessageDirect.send; }
    public long getCreateTime() { return createTime; }

    public void setOnSendCompleteCallback(BasicCallback callback) { sendCallback = callback; }

    public void sendFailed() {
        if (sendCallback != null) sendCallback.gotResult(JMessageClient.NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE_DESC);
    }
}
