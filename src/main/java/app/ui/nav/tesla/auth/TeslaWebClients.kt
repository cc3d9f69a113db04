/*
 * WebView clients for the account pages. TeslaWebViewClient reports each page start to the
 * activity and, after each load, passes the page's HTML to a JavaScript bridge.
 */
package app.ui.nav.tesla.auth

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taldavan.ui.activity.tesla.TeslaAuthActivity

/**
 * The vehicle account's pages load in their own view. On the sign-in page ([activity] set) each page
 * shown asks the page for its content through the "jsInterface" bridge.
 */
class TeslaWebViewClient(private val activity: TeslaAuthActivity? = null) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Set before onRedirect, so requestUrl already holds the new URL when the redirect is
        // handled. A null url becomes "".
        activity?.requestUrl = url.orEmpty()
        activity?.onRedirect(url.orEmpty())
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (activity != null) {
            // window.jsInterface must be registered on the view for this to reach the activity.
            // The null callback discards the script's return value.
            view.evaluateJavascript("window.jsInterface.processHTML(document.documentElement.outerHTML);", null)
        }
    }
}

/** The pages' chrome: the framework's own dialogs and progress. */
class TeslaWebChromeClient : WebChromeClient()
