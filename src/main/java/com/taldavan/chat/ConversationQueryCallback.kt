/*
 * Adapts the conversation query callback to a flow producer. An error cancels the producer with
 * the exception as its cause. Otherwise it sends the first conversation, or null for an empty or
 * missing list.
 */
package com.taldavan.chat

import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMConversationQueryCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.sendBlocking

internal class ConversationQueryCallback(private val emitter: ProducerScope<AVIMConversation?>) : AVIMConversationQueryCallback() {
    override fun done(result: MutableList<AVIMConversation>?, e: AVIMException?) {
        if (e != null) {
            emitter.cancel("Query failed.", e)
            return
        }
        if (result != null && result.isNotEmpty()) {
            emitter.sendBlocking(result[0])
        } else {
            // A null send means "no match", which getOrCreateConversation answers by creating one.
            emitter.sendBlocking(null)
        }
    }
}
