/*
 * Handles a tap in a comment's bubble menu. "复制" puts the comment text on the clipboard and shows
 * a success toast at the top, "举报" opens ArticleReportActivity for that comment, and every tap
 * then closes the bubble.
 */
package com.taldavan.ui.activity.community

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.taldavan.utils.ShowToast
import com.taldavan.widget.popup.BubblePop

/**
 * 气泡 点击事件 监听器
 * */
class BubbleMenuClickListener(
    private val popup: BubblePop,
    private val owner: CommunityDetailAdapterCommentBinderConvertInlinedLetLambda2,
    private val anchor: View
) : BubblePop.OnItemClickListener {


    override fun onItemClick(bubblePop: BubblePop, str: String, i: Int) {
        // Items are matched by their label text, so these strings must equal the labels given to
        // BubblePop.show; any other label only dismisses.
        when (str) {
            "复制" -> owner.data.content.apply {
                val clipboardManager: ClipboardManager =
                    anchor.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("text", this)
                clipboardManager.setPrimaryClip(clipData)
                val type = ShowToast.Type.SUCCESS
                val gravity = ShowToast.Gravity.TOP
                try {
                    ShowToast.show("已复制到剪切板", type, isLong = false, gravity = gravity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "举报" ->
                owner.data?.apply {
                    // The report screen gets fromType "comment", the comment's objectId as
                    // targetObjectId and its content as title.
                    val intent = Intent(popup.context, ArticleReportActivity::class.java).apply {
                        putExtra("fromType", "comment")
                        putExtra("targetObjectId", objectId)
                        putExtra("title", content)
                    }
                    popup.context.startActivity(intent)
                }
        }
        // Runs after either branch, so the bubble always closes.
        bubblePop.dismiss()
    }

}
