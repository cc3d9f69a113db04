package com.taldavan.ui.fragment.vehicle

import app.graphql.EnableTeslaReferralUrlQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the referral state query; it does nothing, so a failure leaves the default
 * state in place.
 */
class VehicleSettingActivityQueryReferralUrStateClosure1x1 :
    suspend (FlowCollector<EnableTeslaReferralUrlQuery.Data?>, Throwable) -> Unit {

    // errors of the referral URL state query are ignored
    override suspend fun invoke(collector: FlowCollector<EnableTeslaReferralUrlQuery.Data?>, error: Throwable) {
    }
}
