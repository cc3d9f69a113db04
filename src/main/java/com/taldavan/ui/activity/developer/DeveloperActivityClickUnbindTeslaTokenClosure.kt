/*
 * Coroutine body run by Click.unbindTeslaToken: it opens BaseWebViewActivity from the click's
 * outer activity with a fixed page and ignores the scope.
 */
package com.taldavan.ui.activity.developer

import com.taldavan.utils.BaseWebViewActivity
import kotlinx.coroutines.CoroutineScope

class DeveloperActivityClickUnbindTeslaTokenClosure(
    private val click: DeveloperActivity.Click
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseWebViewActivity.start(click.activity, "", "http://203.0.113.10:8088/vehicle/index.html", false)
    }
}
