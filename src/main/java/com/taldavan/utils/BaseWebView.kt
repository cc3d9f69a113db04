/*
 * Configures a BridgeWebView so pages can run scripts, use DOM and database storage, send a fixed
 * user agent, and call named native handlers over the JS bridge. All of this setup runs in the
 * initializer, so every instance and subclass gets it.
 */
package com.taldavan.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import com.github.lzyzsd.jsbridge.BridgeWebView
import unnamed.ActionHandler
import unnamed.WebAppJsHandler

open class BaseWebView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    BridgeWebView(context, attributeSet) {

    init {
        //加载JS
        val webSettings: WebSettings = settings
        webSettings.javaScriptEnabled = true//允许使用js
        webSettings.domStorageEnabled = true//dom storage api
        webSettings.databaseEnabled = true  // 开启數據庫存儲
        // This replaces the default user agent outright instead of appending to it, so pages see
        // only this string.
        webSettings.userAgentString = "Taldavan/android"

        // Handlers exposed to the page's JS bridge; the indexed ones act on this view
        registerHandler("getUserToken", WebAppJsHandler.sessionTokenHandler)
        // Indices 0 to 3 each pair with this view, so these ActionHandler instances differ only by
        // their index.
        registerHandler("openLoginView", ActionHandler(0, this))
        registerHandler("sendPrivateMessage", ActionHandler(1, this))
        registerHandler("openTaldavanStore", ActionHandler(2, this))
        registerHandler("openCommunityWithId", ActionHandler(3, this))
        registerHandler("openAppUniversalLink", WebAppJsHandler.openAppLinkHandler)
    }
}
