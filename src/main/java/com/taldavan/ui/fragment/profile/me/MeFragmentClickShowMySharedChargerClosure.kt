/*
 * Launched by MeFragment.Click.openSharedChargers on lifecycleScope. Inside the auth block it
 * builds MeFragmentClickShowMySharedChargerClosure1x1 from itself and calls it with the same
 * scope.
 */
package com.taldavan.ui.fragment.profile.me

import kotlinx.coroutines.CoroutineScope

/**
 * Opens the shared chargers once the user is signed in.
 */
class MeFragmentClickShowMySharedChargerClosure(
    val click: MeFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        click.fragment.invokeActionWithAuthInfo {
            MeFragmentClickShowMySharedChargerClosure1x1(this@MeFragmentClickShowMySharedChargerClosure)(scope)
        }
    }
}
