/*
 * Turns every grant response into true through GrantPrivacyPolicyCollector, whatever it contains.
 */
package com.taldavan.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerGrantPrivacyPolicyInlinedMapClosure(private val upstream: Flow<Any?>) :
    Flow<Boolean> {
    /**
     * Each upstream value produces one true.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(GrantPrivacyPolicyCollector(collector))
}
