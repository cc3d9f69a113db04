/*
 * Adds a batch of loaded messages to the chat adapter. It walks the list from last to first and
 * wraps each message in XTMessage. It then files the message under its day in the adapter's
 * messageMap and inserts an adapter item typed by sender. A day seen for the first time also gets
 * a header item.
 */
package com.taldavan.chat.view

import app.main.ui.adapter.AdapterItem
import app.util.time.DateUtils
import cn.leancloud.im.v2.AVIMMessage
import com.taldavan.chat.ChatClient
import com.taldavan.chat.model.XTMessage

class LoadMessagesLetHandler(private val fragment: ChatMessageFragment) {
    fun handle(it: List<AVIMMessage>) {
        it.asReversed().forEach { message ->
            // Item types: 2 = sent by the current user, 1 = received
            if (message.from == ChatClient.instance.client?.clientId) {
                addMessage(XTMessage(message), 2)
            } else {
                addMessage(XTMessage(message), 1)
            }
        }
    }

    private fun addMessage(message: XTMessage, itemType: Int) {
        val adapter = fragment.adapter
        // Locking the map keeps each map change paired with its adapter insert when several
        // handlers run at once.
        synchronized(adapter.messageMap) {
            val day = DateUtils.startOfDay(message.message.timestamp)
            val list = adapter.messageMap[day]
            if (list != null) {
                list.add(message)
                // The message goes in just before the last item. With data [msg, header] (size 2),
                // it is inserted at index 1, giving [msg, new, header].
                adapter.addData(adapter.data.size - 1, AdapterItem.AdapterItemValue(itemType, message))
            } else {
                adapter.messageMap[day] = mutableListOf(message)
                // For a new day, the message is added first and the day header after it.
                adapter.addData(AdapterItem.AdapterItemValue(itemType, message))
                // Item type 3 is the day header
                adapter.addData(AdapterItem.AdapterItemValue(3, day))
            }
        }
    }
}
