/*
 * Lazily maps a flow of `AVIMConversation` to `XTConversation`. Each `collect` call collects the
 * source again through a fresh `ConversationMapCollector`, so nothing runs until collection.
 */
package com.taldavan.chat.view

import app.chat.model.XTConversation
import cn.leancloud.im.v2.AVIMConversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationMapFlow(private val source: Flow<AVIMConversation>) :
    Flow<XTConversation> {
    override suspend fun collect(collector: FlowCollector<XTConversation>) {
        source.collect(ConversationMapCollector(collector))
    }
}
