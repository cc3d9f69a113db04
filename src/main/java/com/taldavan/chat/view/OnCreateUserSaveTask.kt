/*
 * Saves the user to the chat client's local user store, then gets or creates a conversation with
 * that user and shows it in the activity. Errors in the conversation flow produce a log entry, a
 * toast and a snackbar.
 */
package com.taldavan.chat.view

import app.log.core.util.Logger
import app.chat.model.XTConversation
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.chat.ChatClient
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

internal class OnCreateUserSaveTask(private val activity: ChatActivity, private val userInfo: UserInfo) {
  suspend fun run() {
    val chatClient = ChatClient
    // A failed insert is only logged, so the conversation still opens.
    try {
      val userdao = chatClient.getInstance().userDao
      userdao.insert(userInfo)
    } catch (e: Exception) {
      Logger.error("SaveUserInfo to db failed: $e")
    }
    
    val chatclient = ChatClient
    val flow = chatclient.getInstance().getOrCreateConversation(userInfo.objectId, null)
      .map { requireNotNull(it) }
      .map { XTConversation(it, null, null) }
    UserNicknameFlow(flow).onEach {
      activity.showMessage(it)
    }.catch { e ->
      Logger.error("getOrCreateConversation failed: $e")
      ToastUtils.showShort(e.toString())
      makeSnackbar("打开失败。", activity.dataBinding.root).showWith(SnackbarSetup)
    }.flowOn(Dispatchers.Main)
      .collect()
  }
}
