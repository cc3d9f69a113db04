package app.feature.ui.page.web

import android.webkit.WebChromeClient

/**
 * Base of the app's chrome clients; the pages override what they need.
 */
open class BaseWebChromeClient : WebChromeClient()
