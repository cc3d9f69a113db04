/*
 * Fetches up to twenty messages anchored at the given message's timestamp and id. It adds them to
 * the adapter through LoadMessagesLetHandler, with the fetch on IO and the adapter updates on
 * Main. Failures are logged.
 */
package com.taldavan.chat.view

import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMMessage
import com.taldavan.chat.ChatClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class LoadOlderMessagesAction(
    private val fragment: ChatMessageFragment,
    private val oldMessage: AVIMMessage,
    private val conversation: AVIMConversation
) {
    suspend fun run() {
        // Without a message id, no request is made and load-more is left unchanged.
        oldMessage.messageId?.let { messageId ->
            ChatClient.instance.loadMessages(
                conversation = conversation,
                timestamp = oldMessage.timestamp,
                messageId = messageId,
                limit = 20
            )
                .flowOn(Dispatchers.IO)
                .onEach {
                    LoadMessagesLetHandler(fragment).handle(it)
                }
                .catch { LoadMessagesErrorHandler().handle(it) }
                .flowOn(Dispatchers.Main)
                .collect()

            // This runs after both a successful load and a logged failure, so load-more is
            // available again either way.
            fragment.adapter.loadMoreModule.isEnableLoadMore = true
        }
    }
}
