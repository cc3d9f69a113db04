/*
 * Wraps a conversation flow so each element passes through `UserNicknameCollector` for name
 * resolution before reaching the caller's collector. The source is collected again on every
 * `collect` call.
 */
package com.taldavan.chat.view

import app.chat.model.XTConversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserNicknameFlow(private val source: Flow<XTConversation>) :
    Flow<XTConversation> {
    override suspend fun collect(collector: FlowCollector<XTConversation>) {
        source.collect(UserNicknameCollector(collector))
    }
}
