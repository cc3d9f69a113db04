/*
 * Queries the open client's conversations, up to limit and most recently updated first, and hands
 * the callback's single result to the producer. A missing client throws AppError instead of
 * cancelling.
 */
package com.taldavan.chat

import cn.leancloud.AVQuery
import cn.leancloud.im.v2.AVIMConversation
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<AVIMConversation>>.loadConversations(
    client: ChatClient, cachePolicy: AVQuery.CachePolicy, withLastMessage: Boolean, limit: Int
) {
    val query = client.client?.conversationsQuery ?: throw AppError("client not open")

    query.queryPolicy = cachePolicy
    if (withLastMessage) {
        query.setWithLastMessagesRefreshed(true)
    }
    query.limit(limit).orderByDescending("updatedAt")
    query.findInBackground(ConversationsQueryCallback(this))
    // There is nothing to release when the channel closes.
    awaitClose(NoOpAction)
}
