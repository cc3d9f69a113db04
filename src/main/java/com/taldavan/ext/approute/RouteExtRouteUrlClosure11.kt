/*
 * Takes no arguments. When invoked, it resolves the wx_not_install string through the context
 * given at construction and reports it to handleError.
 */
package com.taldavan.ext.approute

import android.content.Context
import com.taldavan.R

class RouteExtRouteUrlClosure11(
    private val handleError: (String) -> Unit,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        handleError.invoke(context.getString(R.string.wx_not_install))
    }

}
