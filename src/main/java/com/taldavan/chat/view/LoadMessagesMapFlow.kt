/*
 * Maps a flow of message lists into a flow of day-keyed maps. It does this by wrapping the
 * downstream collector in LoadMessagesMapCollector. Every collect starts a new collection of
 * upstream.
 */
package com.taldavan.chat.view

import cn.leancloud.im.v2.AVIMMessage
import com.taldavan.chat.model.XTMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMessagesMapFlow(
    private val upstream: Flow<List<AVIMMessage>>
) : Flow<Map<Long, List<XTMessage>>> {

    override suspend fun collect(collector: FlowCollector<Map<Long, List<XTMessage>>>) {
        upstream.collect(
            collector = LoadMessagesMapCollector(
                collector = collector
            )
        )
    }
}
