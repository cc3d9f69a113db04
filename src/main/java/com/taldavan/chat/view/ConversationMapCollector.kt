/*
 * Adapts a downstream collector of `XTConversation` so it can receive `AVIMConversation` values.
 * Each value is wrapped one to one, in arrival order, with the other two constructor arguments
 * null.
 */
package com.taldavan.chat.view

import app.chat.model.XTConversation
import cn.leancloud.im.v2.AVIMConversation
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationMapCollector(private val collector: FlowCollector<XTConversation>) :
    FlowCollector<AVIMConversation> {
    override suspend fun emit(value: AVIMConversation) {
        collector.emit(XTConversation(value, null, null))
    }
}
