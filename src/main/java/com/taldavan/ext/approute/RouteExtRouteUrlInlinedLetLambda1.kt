/*
 * Takes no arguments and keeps five constructor values. When invoked, fallback decides the path:
 * if it is true, httpUrl's string form is opened with context.openUrl. If it is false, handleError
 * receives the wx_not_install string resource looked up through context.
 */
package com.taldavan.ext.approute

import android.content.Context
import com.taldavan.R
import okhttp3.HttpUrl
import com.taldavan.ext.openUrl

class RouteExtRouteUrlInlinedLetLambda1(
    private val isFormCommunity: Boolean,
    private val fallback: Boolean,
    private val context: Context,
    private val httpUrl: HttpUrl,
    private val handleError: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The decision depends on fallback alone, so each invocation of one instance gives the
        // same outcome.
        if (fallback) {
            context.openUrl(httpUrl.toString())
        } else {
            handleError.invoke(context.getString(R.string.wx_not_install))
        }
    }

}
