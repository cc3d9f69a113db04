/*
 * Holds five constructor values and is called with no arguments. If fallback is true, httpUrl is
 * converted to a string and opened through context.openUrl. If not, handleError is given the text
 * of the wx_not_install string resource.
 */
package com.taldavan.ext.approute

import android.content.Context
import com.taldavan.R
import okhttp3.HttpUrl
import com.taldavan.ext.openUrl

class RouteExtRouteUrlInlinedLetLambda2(
    private val isFormCommunity: Boolean,
    private val fallback: Boolean,
    private val context: Context,
    private val httpUrl: HttpUrl,
    private val handleError: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Exactly one callback runs per invocation, and the resource lookup happens only on the
        // error path.
        if (fallback) {
            context.openUrl(httpUrl.toString())
        } else {
            handleError.invoke(context.getString(R.string.wx_not_install))
        }
    }
}
