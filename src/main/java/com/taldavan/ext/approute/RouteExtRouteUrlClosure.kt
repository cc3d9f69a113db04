/*
 * Adapts a code-and-message error callback to handleError. It forwards only the message; the
 * integer code is dropped.
 */
package com.taldavan.ext.approute

class RouteExtRouteUrlClosure(
    private val handleError: (String) -> Unit
) : Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        handleError.invoke(msg)
    }
}
