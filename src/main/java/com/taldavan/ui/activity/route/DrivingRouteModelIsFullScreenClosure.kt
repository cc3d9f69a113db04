/*
 * Yields true only when both the inited and route flags are true.
 */
package com.taldavan.ui.activity.route

class DrivingRouteModelIsFullScreenClosure : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(inited: Boolean, route: Boolean): Boolean {
        return inited && route
    }
}
