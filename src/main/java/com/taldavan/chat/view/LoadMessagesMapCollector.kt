/*
 * Turns each batch of raw messages into a map from start-of-day to that day's XTMessages, then
 * forwards it downstream. Within a day, messages keep their order in the batch. An empty batch
 * forwards an empty map.
 */
package com.taldavan.chat.view

import app.util.time.DateUtils
import cn.leancloud.im.v2.AVIMMessage
import com.taldavan.chat.model.XTMessage
import kotlinx.coroutines.flow.FlowCollector

class LoadMessagesMapCollector(
    private val collector: FlowCollector<Map<Long, List<XTMessage>>>
) : FlowCollector<List<AVIMMessage>> {

    override suspend fun emit(value: List<AVIMMessage>) {
        val result = mutableMapOf<Long, MutableList<XTMessage>>()

        value.forEach { avimMessage ->
            val start = DateUtils.startOfDay(avimMessage.timestamp)
            val list = result[start]

            if (list != null) {
                list.add(XTMessage(avimMessage))
            } else {
                result[start] = mutableListOf(XTMessage(avimMessage))
            }
        }

        // Exactly one map is emitted for each upstream list.
        collector.emit(result)
    }
}
