/*
 * Sends typed chat text. Blank input is ignored. Otherwise the text is stamped with the current
 * time, wrapped in a Loading XTMessage, added to the list and scrolled into view, and the input
 * field is cleared before the send call. The result arrives in an anonymous callback that logs it.
 * A send error and a missing conversation both end in a closeable failure snackbar, and the local
 * entry is kept in the list either way.
 */
package com.taldavan.chat.view

import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMConversationCallback
import cn.leancloud.im.v2.messages.AVIMTextMessage
import com.taldavan.chat.model.XTMessage
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.blankj.utilcode.util.LogUtils

suspend fun sendTextMessage(
    fragment: ChatMessageFragment,
    text: String
) {
    // isNotBlank rejects empty and whitespace-only text, so nothing is added, cleared or sent for
    // it.
    if (text.isNotBlank()) {
        val message = AVIMTextMessage()
        message.text = text
        // The local timestamp gives the entry a time before any server reply exists.
        message.timestamp = System.currentTimeMillis()
        // 创建本地消息 马上发送
        val xtMessage = XTMessage(message, XTMessage.Status.Loading)
        // 添加到List中
        fragment.adapter.addMessage(xtMessage)
        fragment.dataBinding.recyclerView.smoothScrollToPosition(0)
        // Clearing happens before the send result is known, so the typed text is not restored on
        // failure.
        fragment.dataBinding.textInputLayout.editText?.text?.clear()
        xtMessage.listener?.onError()
        fragment.viewModel.conversationSource.value?.conv?.sendMessage(
            message,
            object : AVIMConversationCallback() {
                override fun done(e: AVIMException?) {
                    if (e == null) {
                        xtMessage.listener?.onLoading()
                        // Priority 6 is Android's error level, and it is used here for both
                        // success and failure, under the tag IM.
                        LogUtils.log(6, "IM", "发送成功")
                    } else {
                        LogUtils.log(6, "IM", "发送失败${e.message}  ${e.code}")
                        xtMessage.listener?.onDone()
                        // 直接弹出一个 失败消息提示
                        showSnackbar(
                            makeSnackbar("发送失败", fragment.dataBinding.root),
                            SendFailedSnackbarAction
                        )
                    }
                }
            }
        ) ?: run {
            // This runs when the conversation or its conv is null, so no send is attempted.
            xtMessage.listener?.onDone()
            showSnackbar(
                makeSnackbar("发送失败", fragment.dataBinding.root),
                SendFailedSnackbarAction
            )
        }
    }
}
