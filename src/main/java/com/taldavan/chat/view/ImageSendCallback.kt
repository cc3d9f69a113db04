/*
 * Handles the server's reply to sending an image message. On success it finds the matching
 * XTMessage in the fragment's adapter and asks for a rebind with the "update" payload. On failure
 * it removes that entry and shows a closeable retry snackbar. The entry is added by
 * sendImageMessage before this callback runs, and the lookup depends on that order.
 */
package com.taldavan.chat.view

import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMConversationCallback
import cn.leancloud.im.v2.messages.AVIMImageMessage
import com.taldavan.chat.model.XTMessage
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.blankj.utilcode.util.LogUtils

class ImageSendCallback(
    private val xtMessage: XTMessage,
    private val imageMessage: AVIMImageMessage,
    private val fragment: ChatMessageFragment
): AVIMConversationCallback() {
    override fun done(e: AVIMException?) {
    if (e == null) {
        LogUtils.d("message.2 image url: ${imageMessage.messageId} ${imageMessage.fileUrl}, ${imageMessage.localFilePath}, ${imageMessage.width}, ${imageMessage.height}, ${imageMessage.fileMetaData}")

        val adapter = fragment.adapter
        val message = xtMessage
        val messages = adapter.items
        // Empty的情况下index为-1，则什么都不会发生 不需要判断了
        val index = messages.indexOfFirst { it.value == message }
        LogUtils.d("updateRightMessage index: $index")
        // indexOfFirst compares each item's value with the XTMessage held here by equality. An
        // entry that is no longer listed gives -1, and the adapter is left untouched.
        if (index > -1){
            // The non-null payload lets the adapter bind only the changed parts of the row, not
            // the whole item.
            adapter.notifyItemChanged(index, "update")
        }
    } else {
        LogUtils.e("SendImageMessage failed: $e")

        val adapter = fragment.adapter
        val message = xtMessage
        val messages = adapter.items
        // This is the same lookup as in the success branch, so a failed message that was already
        // removed is skipped rather than removing a wrong row.
        val index = messages.indexOfFirst { it.value == message }

        if (index > -1){
            adapter.removeAt(index)
        }
        // 直接弹出一个 失败消息提示
        showSnackbar(
            makeSnackbar("发送失败，请重试发送。", fragment.dataBinding.root),
            SendImageDoneFailedAction
        )
    }
}
}
