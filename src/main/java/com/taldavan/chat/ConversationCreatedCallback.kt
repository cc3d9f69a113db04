/*
 * Adapts the SDK's conversation-created callback to a flow producer. A conversation with no error
 * is sent to the collector. An error or a null conversation cancels the producer instead, using
 * the SDK exception as the cause.
 */
package com.taldavan.chat

import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.sendBlocking

internal class ConversationCreatedCallback(private val emitter: ProducerScope<AVIMConversation?>) : AVIMConversationCreatedCallback() {
    override fun done(conversation: AVIMConversation?, e: AVIMException?) {
        if (e == null && conversation != null) {
            emitter.sendBlocking(conversation)
        } else {
            // This branch runs when e is set or when conversation is null, so both failures look
            // the same to the collector.
            emitter.cancel("create conversation failed.", e)
        }
    }
}
