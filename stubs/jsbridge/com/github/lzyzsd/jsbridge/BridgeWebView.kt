// Stands in for JsBridge (com.github.lzyzsd.jsbridge), not served here: a WebView through which the page
// and the app call each other's named handlers. The page side, window.WebViewJavascriptBridge with
// registerHandler and callHandler, is put into each page when it has loaded.
package com.github.lzyzsd.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

open class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val handlers = HashMap<String, BridgeHandler>()
    private val callbacks = HashMap<String, CallBackFunction>()
    private val main = Handler(Looper.getMainLooper())
    private var nextId = 0

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(NativeSide(), "WebViewJavascriptBridgeNative")
        webViewClient = BridgeWebViewClient(this)
    }

    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        handlers[handlerName] = handler
    }

    /** Calls the page's handler of that name; its answer reaches callback. */
    fun callHandler(handlerName: String, data: String?, callback: CallBackFunction?) {
        val id = "native_${nextId++}"
        if (callback != null) callbacks[id] = callback
        // A call made before the page has loaded is lost here, because the bridge script is not
        // yet in the page. JsBridge queues such calls and sends them once the page has loaded.
        evaluateJavascript("WebViewJavascriptBridge._handle(${JSONObject.quote(handlerName)}, ${JSONObject.quote(data ?: "")}, '$id')", null)
    }

    internal fun injectBridge() = evaluateJavascript(BRIDGE_JS, null)

    private inner class NativeSide {
        @JavascriptInterface
        fun send(handlerName: String, data: String?, callbackId: String) = main.post {
            handlers[handlerName]?.handler(data) { answer ->
                evaluateJavascript("WebViewJavascriptBridge._respond('$callbackId', ${JSONObject.quote(answer ?: "")})", null)
            }
        }

        @JavascriptInterface
        fun respond(callbackId: String, data: String?) = main.post { callbacks.remove(callbackId)?.onCallBack(data) }
    }

    private companion object {
        const val BRIDGE_JS = """(function(){if(window.WebViewJavascriptBridge)return;var cbs={},hs={},n=0;
window.WebViewJavascriptBridge={registerHandler:function(h,f){hs[h]=f;},
callHandler:function(h,d,cb){var i='js_'+(n++);if(cb)cbs[i]=cb;WebViewJavascriptBridgeNative.send(h,typeof d==='string'?d:JSON.stringify(d),i);},
_respond:function(i,d){var f=cbs[i];if(f){delete cbs[i];f(d);}},
_handle:function(h,d,i){var f=hs[h];if(f)f(d,function(r){WebViewJavascriptBridgeNative.respond(i,typeof r==='string'?r:JSON.stringify(r));});}};
document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();"""
    }
}

/** Puts the page side of the bridge into each page once it has loaded. */
open class BridgeWebViewClient(private val webView: BridgeWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        webView.injectBridge()
    }
}
