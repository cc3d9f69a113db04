// Stands in for LeanCloud's message handler (cn.leancloud.im.v2.AVIMMessageHandler): hears the messages
// that reach a client.
package cn.leancloud.im.v2;

public class AVIMMessageHandler {
    public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
    }
}
