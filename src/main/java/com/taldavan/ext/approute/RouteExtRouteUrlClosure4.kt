/*
 * When invoked, it either opens httpUrl as a string through context.openUrl, if fallback was true
 * at construction, or reports the wx_not_install resource string to handleError.
 */
package com.taldavan.ext.approute

import android.content.Context
import com.taldavan.R
import okhttp3.HttpUrl
import com.taldavan.ext.openUrl

class RouteExtRouteUrlClosure4(
    private val fallback: Boolean,
    private val context: Context,
    private val httpUrl: HttpUrl,
    private val handleError: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Exactly one of the two callbacks runs per call: openUrl or handleError, never both.
        if (fallback) {
            context.openUrl(httpUrl.toString())
        } else {
            handleError.invoke(context.getString(R.string.wx_not_install))
        }
    }

}
