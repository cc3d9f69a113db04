/*
 * Runs a message query of at most limit entries on the conversation and waits until the channel
 * closes.
 */
package com.taldavan.chat

import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<AVIMMessage>>.loadMessages(conversation: AVIMConversation, limit: Int) {
    conversation.queryMessages(limit, MessagesQueryCallback(this))
    awaitClose()
}
