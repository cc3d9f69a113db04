// Stands in for LeanCloud's message (cn.leancloud.im.v2.AVIMMessage): who sent it, where, when and under
// which id (the server fills these in on sending).
package cn.leancloud.im.v2;

public class AVIMMessage {
    private String messageId;
    private String conversationId;
    private String from;
    private long timestamp;

    public String getMessageId() {
        return messageId;
    }

    void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** A message of the same kind and content, for another client to hold. */
    protected AVIMMessage newCopy() {
        return new AVIMMessage();
    }

    final AVIMMessage copy() {
        AVIMMessage copy = newCopy();
        copy.messageId = messageId;
        copy.conversationId = conversationId;
        copy.from = from;
        copy.timestamp = timestamp;
        return copy;
    }
}
