/*
 * Bridges the SDK conversation query into a producer. A success sends the list, with null turned
 * into an empty list, and a failure cancels the producer with the exception as the cause.
 */
package com.taldavan.chat

import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMConversationQueryCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.sendBlocking

class ConversationsQueryCallback(private val destination: ProducerScope<List<AVIMConversation>>) :
    AVIMConversationQueryCallback() {
    override fun done(
        convs: List<AVIMConversation>?,
        e: AVIMException?
    ) {
        if (e == null) {
            destination.sendBlocking(convs ?: ArrayList())
        } else {
            destination.cancel("Query failed", e)
        }
    }
}
