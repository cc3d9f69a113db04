/*
 * Stops the article web view from loading links itself and hands each URL to the detail adapter's
 * URL callback. Below Android N the string overload redirects. From N on, the request overload
 * redirects, so the string overload defers to the superclass.
 */
package app.community.detail

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.community.detail.CommunityDetailAdapter.ArticleBinder
import app.databinding.AgentWebBinding
import com.just.agentweb.WebViewClient
import com.blankj.utilcode.util.LogUtils

class RedirectWebViewClient(val callback: ArticleBinder, @Suppress("UNUSED_PARAMETER") binding: AgentWebBinding) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LogUtils.log(3, "CommunityDetail", "Redirect URL 1 to $url")
            (callback.adapter as CommunityDetailAdapter).urlLoadCallback?.onLoadUrl(url)
            // Returning true stops the WebView from loading the URL itself.
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, req: WebResourceRequest?): Boolean {
        LogUtils.log(3, "CommunityDetail", "Redirect URL 2 to ${req?.url}")
        (callback.adapter as CommunityDetailAdapter).urlLoadCallback?.onLoadUrl(req?.url?.toString())
        return true
    }
}
