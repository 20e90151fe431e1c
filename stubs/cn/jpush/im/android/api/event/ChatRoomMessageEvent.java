// Stand-in for JMessage (cn.jpush.im), not the SDK: no event is ever sent.
package cn.jpush.im.android.api.event;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.model.Message;

public class ChatRoomMessageEvent {
    private final List<Message> messages = new ArrayList<>();

    public List<Message> getMessages() { return messages; }
}
