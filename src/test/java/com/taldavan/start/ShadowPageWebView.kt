/*
 * Extends Robolectric's WebView shadow so that loadUrl and reload fetch the page over HTTP, reduce
 * its HTML to a title plus text lines, draw those lines, and then fire the page-load client
 * callbacks. fetch sends each request to the base URL held in the HostOverrideInterceptor
 * property. onMeasure and setFrame run View's real code, so the view gets a size to draw in. call
 * drives the page's JavaScript bridge: it invokes the native send method and reads the reply from
 * the last evaluated script.
 */
package com.taldavan.start

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.network.interceptor.HostOverrideInterceptor
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/**
 * Robolectric's WebView, which loads and draws nothing, made to load the page's text: a page the
 * program opens over http(s) is fetched as its HTTP clients fetch (from the server stand-in at the
 * taldavan.server setting, naming the host meant in X-Original-Host, with the page's cookies), its
 * client hears it start and finish, and the view draws its title and the text of its blocks, so a
 * PNG shows which page a screen holds. Tests that look at pages use it:
 * `@Config(shadows = [ShadowPageWebView::class])`.
 */
@Implements(WebView::class)
class ShadowPageWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    /** The page shown: its title, then its lines. */
    var lines: List<String> = emptyList()
        private set

    @Implementation
    override fun loadUrl(url: String?) {
        // super records the URL as lastLoadedUrl before show fetches the page.
        super.loadUrl(url)
        url?.let(::show)
    }

    @Implementation
    override fun loadUrl(url: String?, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        url?.let(::show)
    }

    @Implementation
    override fun reload() {
        super.reload()
        // Fetches the page again, so a changed server answer shows up; before any load, nothing
        // happens.
        lastLoadedUrl?.let(::show)
    }

    @Implementation
    override fun getTitle(): String? = lines.firstOrNull()

    /**
     * Calls the app's bridge handler [name] with [data] as the page's script does, through the
     * bridge's JavaScript interface; answers what the handler answered (null when it answered nothing).
     */
    fun call(name: String, data: String): String? {
        val native = getJavascriptInterface("WebViewJavascriptBridgeNative") ?: error("the page has no bridge")
        // Ids run js_0, js_1 and so on, so the reply regex below matches only this call's answer.
        val id = "js_${calls++}"
        native.javaClass.getDeclaredMethod("send", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(native, name, data, id)
        // The handler's reply reaches evaluateJavascript through the main looper, so the looper is
        // drained before reading it.
        shadowOf(Looper.getMainLooper()).idle()
        // Captures the JSON string literal passed to _respond for this id. A handler that answers
        // nothing leaves no match, which gives null.
        val answer = Regex("_respond\\('$id', (\".*\")\\)").find(lastEvaluatedJavascript ?: "")?.groupValues?.get(1)
        // Wrapping the quoted literal in a JSON object lets JSONObject undo its escapes and return
        // the plain string.
        return answer?.let { JSONObject("{\"answer\":$it}").getString("answer") }
    }

    private var calls = 0

    private fun show(url: String) {
        // Only http and https URLs are fetched; other schemes leave lines unchanged and fire no
        // callbacks.
        if (!url.startsWith("http")) return
        lines = fetch(url)
        // A ViewGroup skips its own onDraw while willNotDraw is set, so it is cleared before
        // invalidating.
        view.setWillNotDraw(false)
        view.invalidate()
        performSuccessfulPageLoadClientCallbacks()
    }

    private fun fetch(url: String): List<String> = try {
        // Without the property, the page consists only of its URL, shown as the title.
        val server = System.getProperty(HostOverrideInterceptor.PROPERTY) ?: return listOf(url)
        val uri = URI(url)
        val connection = URL(server + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")).openConnection() as HttpURLConnection
        connection.setRequestProperty("X-Original-Host", uri.host)
        CookieManager.getInstance().getCookie(url)?.let { connection.setRequestProperty("Cookie", it) }
        // Pages with status 400 or above are read from errorStream, so their text is shown too.
        val html = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
            .bufferedReader().readText()
        // This regex matches within a single line only, so a title that spans lines is missed and
        // the URL is used instead.
        val title = Regex("<title>(.*?)</title>").find(html)?.groupValues?.get(1) ?: url
        // Everything up to <body> is dropped, and a page without <body> keeps all of its HTML.
        // Block tags become line breaks.
        val body = html.substringAfter("<body>").replace(Regex("</?(h\\d|p|li|ul|div|br)[^>]*>"), "\n")
        listOf(title) + body.replace(Regex("<[^>]*>"), "").lines().map { unescape(it.trim()) }.filter { it.isNotEmpty() }
            .let { if (it.firstOrNull() == title) it.drop(1) else it }
    } catch (e: Exception) {
        // A failed fetch shows the URL and the exception, so the screenshot still shows what went
        // wrong.
        listOf(url, e.toString())
    }

    /**
     * &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
     */
    private fun unescape(text: String) = text.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

    /** Takes the room and place its parent gives it, as a view does (Robolectric's WebView keeps neither). */
    @Implementation
    protected fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        reflector(ViewReflector::class.java, view).onMeasure(widthMeasureSpec, heightMeasureSpec)

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        reflector(ViewReflector::class.java, view).setFrame(left, top, right, bottom)

    @ForType(View::class)
    private interface ViewReflector {
        @Direct
        fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }

    @Implementation
    protected fun onDraw(canvas: Canvas) {
        // Text is 16 dp, and each line sits 1.6 text sizes below the last: at density 2 the text
        // is 32 px, lines are 51.2 px apart, and the first baseline is at 51.2.
        val density = view.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 16 * density }
        var y = 0f
        lines.forEachIndexed { index, line ->
            paint.typeface = if (index == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            y += paint.textSize * 1.6f
            canvas.drawText(line, 16 * density, y, paint)
        }
    }
}
