/*
 * Adapts ChatClient message handling to a producer by wrapping each incoming message with its
 * conversation and client into a MessageObj. sendBlocking holds the delivering thread until the
 * channel accepts it.
 */
package com.taldavan.chat

import app.chat.model.MessageObj
import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.sendBlocking

class MessageFlowListener(
    private val destination: ProducerScope<MessageObj>
) : ChatClient.MessageHandler {
    override fun onMessage(
        message: AVIMMessage,
        conversation: AVIMConversation,
        client: AVIMClient
    ) {
        destination.sendBlocking(MessageObj(message, conversation, client))
    }
}
