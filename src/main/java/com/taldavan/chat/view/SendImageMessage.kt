/*
 * Turns a picked media file into an image message off the main thread, shows it in the chat list
 * at once, and sends it through the current conversation. An ImageSendCallback later updates or
 * removes the list entry. If the message cannot be built, or no conversation is loaded, only a
 * retry snackbar is shown. In the second case the entry already added stays in the list.
 */
package com.taldavan.chat.view

import cn.leancloud.im.v2.messages.AVIMImageMessage
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.chat.model.XTMessage
import com.taldavan.ext.mediaPath
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 发送图片消息
 */
suspend fun sendImageMessage(
    fragment: ChatMessageFragment,
    media: LocalMedia
) {
    // Building from the file runs on the IO dispatcher. Any exception becomes null, so a bad path
    // leads to the snackbar branch instead of throwing out of the coroutine.
    val msgImage = withContext(Dispatchers.IO) {
        try {
            AVIMImageMessage(File(media.mediaPath()))
        } catch (e: Exception) {
            null
        }
    }
    if (msgImage != null) {
        // 创建本地消息 马上发送
        val xtMessage = XTMessage(msgImage)
        // 添加到List中
        fragment.adapter.addMessage(xtMessage)
        fragment.dataBinding.recyclerView.smoothScrollToPosition(0)
        LogUtils.d("message.1 image: ${msgImage.messageId} ${msgImage.fileUrl}, ${msgImage.localFilePath}, ${msgImage.width}, ${msgImage.height}, ${msgImage.fileMetaData}")

        // The run block is reached when the conversation value or its conv is null. The send is
        // then skipped and the failure snackbar appears instead.
        fragment.viewModel.conversationSource.value?.conv?.sendMessage(
            msgImage,
            ImageSendCallback(xtMessage, msgImage, fragment),
        ) ?: run {
            // 直接弹出一个 失败消息提示
            showSnackbar(
                makeSnackbar("发送失败，请重试发送。", fragment.dataBinding.root),
                SendImageFailedAction
            )
        }
    } else {
        // 直接弹出一个 失败消息提示
        showSnackbar(
            makeSnackbar("发送失败，请重试发送。", fragment.dataBinding.root),
            SendImageFailedAction
        )
    }
}
