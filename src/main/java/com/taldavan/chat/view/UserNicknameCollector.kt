/*
 * Fills in each conversation's display name before passing it downstream. The user id in `label`
 * is looked up, and the nickname is used when one is found. Lookups run one at a time, so each
 * element waits for its fetch to finish.
 */
package com.taldavan.chat.view

import app.chat.model.XTConversation
import com.taldavan.chat.ChatClient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import app.log.core.util.Logger

internal class UserNicknameCollector(private val collector: FlowCollector<XTConversation>) :
    FlowCollector<XTConversation> {
    override suspend fun emit(value: XTConversation) {
        val id = value.label
        // A null label skips the lookup, so the conversation's own name is used.
        val name = if (id == null) {
            null
        } else {
            // `catch` logs the error and ends the flow without a value, so `firstOrNull` yields
            // null. Only the first user info emitted is read.
            ChatClient.getInstance().fetchUserInfo(id).catch {
                Logger.error("fetchUserInfo failed: $id")
            }.firstOrNull()?.nickname
        }
        // Falls back to the conversation's own name when no nickname is available
        value.name = name ?: value.conv.name
        collector.emit(value)
    }
}
