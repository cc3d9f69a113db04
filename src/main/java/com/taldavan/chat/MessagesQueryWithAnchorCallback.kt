/*
 * Works the same way as the plain message query callback, except that the cancellation text also
 * carries the exception's string form. The list, or an empty one for null, is sent blockingly.
 */
package com.taldavan.chat

import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.AVIMMessage
import cn.leancloud.im.v2.callback.AVIMMessagesQueryCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.sendBlocking

class MessagesQueryWithAnchorCallback(private val destination: ProducerScope<List<AVIMMessage>>) :
    AVIMMessagesQueryCallback() {
    override fun done(messages: List<AVIMMessage>?, e: AVIMException?) {
        if (e != null) {
            destination.cancel("Query failed. $e", e)
        } else {
            destination.sendBlocking(messages ?: ArrayList())
        }
    }
}
