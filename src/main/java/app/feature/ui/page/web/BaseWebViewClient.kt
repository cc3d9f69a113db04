package app.feature.ui.page.web

import android.webkit.WebViewClient

/**
 * Base of the app's web view clients; the pages override what they need.
 */
open class BaseWebViewClient : WebViewClient()
