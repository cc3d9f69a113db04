/*
 * One listener is made per post binder. Every tapped URL first goes through handleUrl, which gets
 * a toast lambda for its messages.
 */
package com.taldavan.ui.adapter

import android.widget.TextView
import app.core.ext.common.util.handleUrl
import com.taldavan.ext.openUrl
import com.taldavan.utils.ShowToast
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * 帖子文字里的链接: App内的路由地址就地处理, 其他链接交给系统打开
 */
class LinkClickAdapter(
    private val binder: BaseCommunityAdapter.CommunityBinder
) : BetterLinkMovementMethod.OnLinkClickListener {

    override fun onClick(textView: TextView, url: String): Boolean {
        if (!handleUrl(url, textView.context, toast = { ShowToast.show(it) })) {
            textView.context.openUrl(url)
        }
        // Returning true tells BetterLinkMovementMethod the click has been handled, so its default
        // link handling does not run.
        return true
    }
}
