/*
 * Registers a MessageFlowListener on the ChatClient while the producer is open and unregisters it
 * once the channel closes.
 */
package com.taldavan.chat

import app.chat.model.MessageObj
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<MessageObj>.collectMessageHandler(
    chatClient: ChatClient
) {
    val callback = MessageFlowListener(this)
    chatClient.messageHandlers.add(callback)
    awaitClose { chatClient.messageHandlers.remove(callback) }
}
