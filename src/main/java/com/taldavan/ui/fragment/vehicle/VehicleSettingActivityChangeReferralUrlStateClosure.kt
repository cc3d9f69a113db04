/*
 * Sends the new referral URL switch state as a mutation and reports the outcome through
 * activity.openState, whose observer updates switchThree. Both the success and failure paths
 * dismiss the loading indicator.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.ConfigTeslaReferralUrlMutation
import com.taldavan.ext.mutationFlow
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class VehicleSettingActivityChangeReferralUrlStateClosure(
    private val activity: VehicleSettingActivity,
    private val state: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutationFlow(ConfigTeslaReferralUrlMutation(state))
            .catch {
                // restore the previous switch state when the request fails
                activity.dismissLoading()
                activity.openState.value = !state
            }
            .xtCollect {
                // On success the requested state is committed, so the switch moves only after the
                // server accepts it.
                activity.openState.value = state
                activity.dismissLoading()
            }
    }
}
