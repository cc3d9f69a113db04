package app.common

import android.net.Uri
import android.webkit.WebView
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * 提供 Session Token 给H5使用相关api接口
 */
object SessionTokenProvider : BridgeHandler {

    override fun handler(key: String?, callback: CallBackFunction) {
        val sessionToken = (AuthManager.getInstance().authInfo.value as AuthInfo?)?.sessionToken
        callback.onCallBack(sessionToken)
    }

    /** The hosts of the app's own pages, which its web screen opens: only their pages get the token. */
    val appHosts = setOf("www.vehicle-app.example", "c.app-host.example", "r.app.example", "203.0.113.10")

    /** [handler] for the page [view] shows, answered only while that page's host is one of [hosts]; any other page gets no token. */
    fun forPage(view: WebView, hosts: Set<String?> = appHosts, handler: BridgeHandler = this) = BridgeHandler { key, callback ->
        if (Uri.parse(view.url.orEmpty()).host in hosts) handler.handler(key, callback) else callback.onCallBack(null)
    }
}
