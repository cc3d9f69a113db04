/*
 * Starts the login chain by passing a LoginYzInner, which keeps this closure and its activity, to
 * the activity's invokeActionWithAuthInfo.
 */
package com.taldavan.ui.activity.shop

import kotlinx.coroutines.CoroutineScope

class YouZanDetailActivityLoginYzClosure(val activity: YouZanDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.invokeActionWithAuthInfo(action = LoginYzInner(this))
    }
}
