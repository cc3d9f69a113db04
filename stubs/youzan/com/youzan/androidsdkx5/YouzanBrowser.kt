// Stands in for the Youzan SDK's shop browser on the X5 web engine (com.youzan.androidsdkx5): keeps the
// page events the app subscribes to, hands the page's file choosing to the chooser event and its result
// back to the page, and lets the app save a long-pressed image.
package com.youzan.androidsdkx5

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanSDKAdapter
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.Event

class YouZanSDKX5Adapter : YouzanSDKAdapter

class YouzanBrowser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val events = mutableListOf<Event>()
    private var pendingFiles: ValueCallback<Array<Uri>>? = null

    fun interface SaveImageListener {
        fun onSaveImage(result: HitTestResult): Boolean
    }

    init {
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                val chooser = events.filterIsInstance<AbsChooserEvent>().lastOrNull() ?: return false
                pendingFiles = callback
                chooser.call(context, Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), FILE_CHOOSER)
                return true
            }
        }
    }

    fun subscribe(event: Event) {
        events.add(event)
    }

    /** Whether the SDK shows its own loading view while a page loads; this stand-in shows none. */
    fun needLoading(need: Boolean) {
    }

    /** Gives the shop pages the signed-in user's session. */
    fun sync(token: YouzanToken) {
        YouzanSDK.token = token
        if (token.cookieKey != null) CookieManager.getInstance().setCookie(url ?: "", "${token.cookieKey}=${token.cookieValue}")
        reload()
    }

    /** Hands the file chosen for the page's file input back to the page. */
    fun receiveFile(requestCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER) return
        pendingFiles?.onReceiveValue(data?.data?.let { arrayOf(it) })
        pendingFiles = null
    }

    fun setSaveImageListener(listener: SaveImageListener) {
        setOnLongClickListener { listener.onSaveImage(hitTestResult) }
    }

    private companion object {
        const val FILE_CHOOSER = 0x5A
    }
}
