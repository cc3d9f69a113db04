/*
 * It overrides onPageFinished only to call super, so pages get default WebViewClient handling.
 */
package com.taldavan.ui.fragment.common

import android.webkit.WebView
import android.webkit.WebViewClient

class ProtocolWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }
}
