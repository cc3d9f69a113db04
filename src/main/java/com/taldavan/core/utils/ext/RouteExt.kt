package com.taldavan.core.utils.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.taldavan.ui.activity.web.WebPageActivity
import com.taldavan.ui.activity.web.WebPageConfig
import com.taldavan.ui.common.TaldavanAddress

/**
 * Routes an app address ("taldavan://..."); returns false when the text is no such address, so the
 * caller opens it another way. Failures are reported through onError.
 */
fun String.routeUri(context: Context, onError: (String) -> Unit): Boolean {
    if (TaldavanAddress.parseAddress(this) == null) return false
    TaldavanAddress.routerUrl(context, this) { _, message -> onError(message) }
    return true
}

/**
 * Opens a url in the app that handles it (another app's scheme or the browser).
 */
fun Context.openAppUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Opens the in-app web page with the given configuration.
 */
fun Context.openWebPage(config: WebPageConfig) {
    startActivity(Intent(this, WebPageActivity::class.java).putExtra("config", config))
}
