/*
 * Closes the shared chat client, with the close flow's upstream run on the main dispatcher.
 */
package com.taldavan.chat.view

import com.taldavan.chat.ChatClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.xtCollect

internal suspend fun closeChatClient() {
  ChatClient.getInstance().close().flowOn(Dispatchers.Main).xtCollect()
}
