/*
 * Opens the chat SDK client held by a ChatClient as a producer. The SDK callback records the
 * outcome in clientStatus and then either pushes the opened client into the channel or cancels the
 * producer with the error. awaitClose keeps the producer suspended after the open request, because
 * the result arrives later on the SDK callback.
 */
package com.taldavan.chat

import app.log.core.util.Logger
import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMClientOpenOption
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMClientCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking

suspend fun ProducerScope<AVIMClient>.openClient(chatClient: ChatClient) {
    chatClient.client?.let { client ->
        val clientOpenOption = AVIMClientOpenOption()
        clientOpenOption.isReconnect = true
        client.open(clientOpenOption, object : AVIMClientCallback() {
            override fun done(openedClient: AVIMClient?, e: AVIMException?) {
                if (e != null) {
                    chatClient.clientStatus.value = ChatClient.ClientStatus.Unknown
                    Logger.log("Open LC Client failed: $e")
                    cancel("Open Failed. ${e.message}", e)
                } else {
                    chatClient.clientStatus.value = ChatClient.ClientStatus.Opened
                    // Blocks the callback thread until the channel accepts the client.
                    sendBlocking(openedClient!!)
                }
            }
        })
    } ?: cancel("client not found.", null)
    awaitClose()
}
