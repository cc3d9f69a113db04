/*
 * Handles the result of closing a chat client. On success it sets the ChatClient's clientStatus to
 * Closed and logs; on failure it only logs, so the status keeps its previous value.
 */
package app.chat

import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMClientCallback

import com.taldavan.chat.ChatClient

import app.log.core.util.Logger

internal class ClientCloseCallback(private val chatClient: ChatClient): AVIMClientCallback() {
    override fun done(client: AVIMClient?, e: AVIMException?) {
        if (e == null) {
            chatClient.clientStatus.value = ChatClient.ClientStatus.Closed
            Logger.info("AVIMClient close succeed.")
        } else {
            Logger.error("AVIMClient close failed: $e.")
        }
    }
}
