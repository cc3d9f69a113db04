// Stands in for LeanCloud's message manager (cn.leancloud.im.v2.AVIMMessageManager): passes each message
// that reaches a client to the registered handler.
package cn.leancloud.im.v2;

public class AVIMMessageManager {
    private static AVIMMessageHandler defaultHandler;

    public static void registerDefaultMessageHandler(AVIMMessageHandler handler) {
        defaultHandler = handler;
    }

    static void deliver(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
        if (defaultHandler != null) defaultHandler.onMessage(message, conversation, client);
    }
}
