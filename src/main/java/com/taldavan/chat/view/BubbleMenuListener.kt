/*
 * Handles a tap on the bubble menu of a left-side chat message, then dismisses the popup. The
 * owner lambda supplies the bound message text and the message itself, so this listener depends on
 * the popup that the lambda created.
 */
package com.taldavan.chat.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ui.activity.community.ArticleReportActivity
import com.blankj.utilcode.util.Utils
import com.taldavan.widget.popup.BubblePop

class BubbleMenuListener(
    private val popup: BubblePop,
    private val owner: MessageAdapterLeftBinderConvertInlinedRunLambda1,
    private val view: View
) : BubblePop.OnItemClickListener {
    override fun onItemClick(bubblePop: BubblePop, text: String, position: Int) {
        // Matching uses the exact label text, so any other label only dismisses the popup.
        when (text) {
            "复制" -> {
                // A null text is copied as an empty string.
                val content = owner.binding.content.text ?: ""
                val clipboardManager = Utils.getApp().getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("text", content)
                clipboardManager.setPrimaryClip(clip)
                // The toast is wrapped in a try block so that a failure while showing it still
                // lets the popup be dismissed.
                try {
                    ToastUtils.showShort("已复制到剪切板")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "举报" -> {
                if (owner.message != null) {
                    val intent = Intent(popup.context, ArticleReportActivity::class.java)
                    intent.putExtra("fromType", "fake")
                    popup.context.startActivity(intent)
                }
            }
        }
        bubblePop.dismiss()
    }

}
