/*
 * Opens the shared chat client from a coroutine tied to the activity's lifecycle. A failure is
 * logged and turns the error view into a network error whose retry calls this function again.
 * Reaching collection hides that view.
 */
package com.taldavan.chat.view

import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import com.taldavan.chat.ChatClient
import com.taldavan.ext.xtCollect
import com.taldavan.ext.hide
import com.taldavan.ui.widget.error.ErrorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 开启 AVIMClient 的连接。<br></br>
 * 失败时显示网络错误页，点击后重新连接。
 */
internal fun ChatActivity.openClient() {
  lifecycleScope.launch {
    ChatClient.getInstance().open()
      .onEach { Logger.debug("AVIMClient open succeed.") }
      .catch { e ->
        Logger.error("AVIMClient open failed: $e.")
        val errorView = dataBinding.errorView
        errorView.type = ErrorView.ErrorType.Network
        // Each retry starts a fresh coroutine through openClient rather than resubscribing to the
        // failed flow.
        errorView.showError {
          openClient()
        }
      }
      .flowOn(Dispatchers.Main)
      .xtCollect {
        dataBinding.errorView.hide()
      }
  }
}
