package app.chat

import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage
import cn.leancloud.im.v2.AVIMMessageHandler

import com.taldavan.chat.ChatClient

class MessageHandler(private val client: ChatClient): AVIMMessageHandler() {
    override fun onMessage(
        message: AVIMMessage?,
        conversation: AVIMConversation,
        client: AVIMClient?
    ) {
        super.onMessage(message, conversation, client)
        // Events lacking a message, conversation or client are dropped, so registered callbacks
        // always receive non-null values for all three.
        if (message != null && conversation != null && client != null) {
            // Every registered handler on the chat client receives each message, in list order,
            // after the base handler runs.
            for (callback in this.client.messageHandlers) {
                callback.onMessage(message, conversation, client)
            }
        }
    }
}
