/*
 * A coroutine body that calls the privacy listener's accepted callback through the fragment's
 * auth-info check.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope

/** Verifying the car from the default page: with auth info, the container runs the vehicle account's sign-in. */
class VehicleDefaultFragmentVerifyCarClosure(private val fragment: VehicleDefaultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.invokeActionWithAuthInfo {
            // A null listener or a null get() result skips the call.
            fragment.privacyListener?.get()?.onPrivacyAccepted()
        }
    }
}
