/*
 * Takes no arguments. When invoked, it looks up the wx_not_install string resource through the
 * held context and passes the text to handleError.
 */
package com.taldavan.ext.approute

import android.content.Context
import com.taldavan.R

class RouteExtRouteUrlClosure10(
    private val handleError: (String) -> Unit,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        handleError.invoke(context.getString(R.string.wx_not_install))
    }

}
