/*
 * Loads the ten most recent messages of a conversation, groups them by day through
 * LoadMessagesMapFlow, and replaces the adapter's day map with the result. The query and grouping
 * run on IO, the map update and error logging on Main. A failure is logged and swallowed, so
 * hideLoading still runs after the collection ends.
 */
package com.taldavan.chat.view

import cn.leancloud.im.v2.AVIMConversation
import com.taldavan.chat.ChatClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.hideLoading
import com.taldavan.ext.showLoading

@Suppress("EXPERIMENTAL_API_USAGE")
class LoadMessagesAction(
    private val fragment: ChatMessageFragment,
    private val conversation: AVIMConversation
) {
    suspend fun run() {
        fragment.adapter.showLoading()

        LoadMessagesMapFlow(ChatClient.instance.loadMessages(conversation, limit = 10))
            .flowOn(Dispatchers.IO)
            .onEach {
                fragment.adapter.apply {
                    // Clearing first keeps days from an earlier load from surviving alongside the
                    // new ones.
                    messageMap.clear()
                    // Each day's list is copied into a mutable list, because
                    // LoadMessagesLetHandler later appends to these lists in place.
                    messageMap.putAll(it.mapValues { entry -> entry.value.toMutableList() })

                    notifyMessageMap()
                }
            }
            .catch { LoadMessagesErrorHandler().handle(it) }
            .flowOn(Dispatchers.Main)
            .collect()

        fragment.adapter.hideLoading()
    }
}
