/*
 * Each instance serves the one kind it was built with. handler reads the JSON the page sends and
 * opens a screen from the web view's context. Only kind 1 answers the page through callback; other
 * kinds never call it, and unknown kinds do nothing.
 */
package unnamed

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.taldavan.ext.openCommunityPage
import com.taldavan.ext.startChat
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.activity.shop.YouZanDetailActivity
import com.taldavan.utils.BaseWebView

/**
 * Handlers that the page calls on a [BaseWebView]: kind 0 opens login, 1 a private message to
 * userId, 2 the store page urlString, 3 the post id.
 */
class ActionHandler(private val kind: Int, private val webView: BaseWebView) : BridgeHandler {
    override fun handler(data: String?, callback: CallBackFunction) {
        val context = webView.context
        when (kind) {
            0 -> context.startActivity(Intent(context, LoginActivity::class.java))
            1 -> {
                val json = JSON.parseObject(data)
                // A missing userId key gives an empty id.
                val userId = if (json.containsKey("userId")) json.getString("userId") else ""
                context.startChat(UserInfo(userId))
                // The reply is a fixed text, sent after the chat is started.
                callback.onCallBack("私信")
            }
            2 -> {
                val json = JSON.parseObject(data)
                val url = if (json.containsKey("urlString")) json.getString("urlString") else ""
                YouZanDetailActivity.show(context, url)
            }
            3 -> {
                val json = JSON.parseObject(data)
                val id = if (json.containsKey("id")) json.getString("id") else ""
                // contentType falls back to "TEXT" when the key is absent, while the other keys
                // fall back to an empty string.
                val contentType = if (json.containsKey("contentType")) json.getString("contentType") else "TEXT"
                openCommunityPage(context, id, contentType)
            }
        }
    }
}
