/*
 * Queries up to limit messages of the conversation, anchored at the given message id and
 * timestamp, and passes the result through MessagesQueryWithAnchorCallback.
 */
package com.taldavan.chat

import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<AVIMMessage>>.loadMessagesWithAnchor(
    conversation: AVIMConversation, messageId: String?, timestamp: Long, limit: Int
) {
    conversation.queryMessages(
        messageId, timestamp, limit, MessagesQueryWithAnchorCallback(this)
    )
    awaitClose()
}
