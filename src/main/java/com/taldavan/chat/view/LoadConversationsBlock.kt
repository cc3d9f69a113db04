/*
 * Loads up to 50 conversations through ChatClient with the cache-then-network policy and wraps
 * each one with its last message and timestamp. It then resolves a display name for each one, puts
 * the list into the fragment's view model and stops the pull-to-refresh spinner. Only the first
 * list the flow emits is taken. Errors in the chain are swallowed, so the spinner is reset in
 * either case.
 */
package com.taldavan.chat.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.model.XTConversation
import app.log.core.util.Logger
import cn.leancloud.AVQuery
import cn.leancloud.im.v2.AVIMMessage
import com.taldavan.chat.ChatClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 为当前用户加载会话数据
 */
internal class LoadConversationsBlock(private val fragment: ChatConversationListFragment) {
    suspend operator fun invoke() {
        ChatClient.instance.loadConversations(AVQuery.CachePolicy.CACHE_THEN_NETWORK, true, 50).map { value ->
            value.map { conversation ->
                val lastMessage: AVIMMessage? = conversation.lastMessage
                val lastMessageAt = conversation.lastMessageAt
                val time: Long? = lastMessageAt?.time
                XTConversation(conversation, lastMessage, time)
            }.toList() }.map { value: List<XTConversation> ->
                value.forEach {
                    // The label is passed to fetchUserInfo; a null label falls straight back to
                    // the conversation name.
                    val label = it.label
                    // 获取不到用户昵称时使用会话名称
                    val nickname = label?.let { label ->
                        val fetchUserInfo = ChatClient.instance.fetchUserInfo(label)
                        // A failed lookup is logged and gives null, so the conversation name is
                        // used instead.
                        fetchUserInfo.catch {
                            Logger.log("fetchUserInfo failed: $label")
                        }.firstOrNull()?.nickname
                    } ?: it.conv.name
                    it.name = nickname
                }
                value
            }.onEach {
                // flowOn(Dispatchers.Main) runs the upstream chain, including this assignment, on
                // the main thread.
                fragment.conversationViewModel.conversations.value = it
            }.catch { throwable ->  }
            .flowOn(Dispatchers.Main).firstOrNull()
        // Runs only after the first list has been handled or the flow has failed.
        val refreshLayout: SwipeRefreshLayout = fragment.dataBinding.refreshLayout
        refreshLayout.isRefreshing = false
    }
}
