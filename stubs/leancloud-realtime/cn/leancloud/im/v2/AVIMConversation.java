// Stands in for LeanCloud's conversation (cn.leancloud.im.v2.AVIMConversation), as one client sees it.
package cn.leancloud.im.v2;

import cn.leancloud.im.v2.callback.AVIMConversationCallback;
import cn.leancloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AVIMConversation {
    private final AVIMClient client;
    private final InMemoryServer.Conv conv;
    private AVIMMessage lastMessage;
    private Date lastMessageAt;

    AVIMConversation(AVIMClient client, InMemoryServer.Conv conv) {
        this.client = client;
        this.conv = conv;
    }

    void refresh() {
        lastMessage = InMemoryServer.INSTANCE.lastMessage(conv);
        lastMessageAt = lastMessage == null ? null : new Date(lastMessage.getTimestamp());
    }

    void forgetLastMessage() {
        lastMessage = null;
    }

    long getUpdatedAtMillis() {
        return conv.updatedAt;
    }

    long getCreatedAtMillis() {
        return conv.createdAt;
    }

    public String getConversationId() {
        return conv.id;
    }

    public String getName() {
        return conv.name;
    }

    public List<String> getMembers() {
        return new ArrayList<>(conv.members);
    }

    public Object getAttribute(String key) {
        return conv.attributes == null ? null : conv.attributes.get(key);
    }

    public AVIMMessage getLastMessage() {
        return lastMessage;
    }

    public Date getLastMessageAt() {
        return lastMessageAt;
    }

    public void sendMessage(AVIMMessage message, final AVIMConversationCallback callback) {
        InMemoryServer.INSTANCE.send(client, conv, message);
        refresh();
        // Always reports success, while the SDK's send can fail and pass an error.
        InMemoryServer.INSTANCE.post(() -> callback.done(null));
    }

    /** The latest messages, oldest first. */
    public void queryMessages(int limit, AVIMMessagesQueryCallback callback) {
        queryMessages(null, 0, limit, callback);
    }

    /** The messages before the given one (or, without an id, before the time), oldest first. */
    public void queryMessages(String messageId, long timestamp, int limit, final AVIMMessagesQueryCallback callback) {
        final List<AVIMMessage> messages = InMemoryServer.INSTANCE.messages(conv, messageId, timestamp, limit);
        InMemoryServer.INSTANCE.post(() -> callback.done(messages, null));
    }

    /** Marks the conversation read for this client, up to its latest message. */
    public void read() {
        InMemoryServer.INSTANCE.read(conv, client.getClientId());
    }

    /** How many messages of the other members came after this client last read the conversation. */
    public int getUnreadMessagesCount() {
        return InMemoryServer.INSTANCE.unread(conv, client.getClientId());
    }
}
