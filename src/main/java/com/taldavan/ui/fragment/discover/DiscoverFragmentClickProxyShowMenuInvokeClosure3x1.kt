/*
 * Runs the show-menu action for the discover fragment it reaches through its owner. Inside
 * invokeActionWithAuthInfo, it launches a request whose body is built around that fragment.
 */
package com.taldavan.ui.fragment.discover

import app.discover.ui.ShowMenuAction
import com.taldavan.ext.launchRequest
import kotlinx.coroutines.CoroutineScope

class DiscoverFragmentClickProxyShowMenuInvokeClosure3x1(private val owner: ShowMenuAction) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment: DiscoverFragment = owner.owner.fragment
        fragment.invokeActionWithAuthInfo {
            val requestFragment: DiscoverFragment = owner.owner.fragment
            // The second lambda passed here is empty, so that callback does nothing.
            requestFragment.launchRequest(
                DiscoverFragmentClickProxyShowMenuInvokeClosure3x1x1x1(requestFragment),
                { }
            )
        }
    }
}
