/*
 * Runs the vehicle checklist query as a coroutine body and hands its results to a collector.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.VehicleChecklistQuery
import com.taldavan.ext.queryFlow
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope

/** Loads the vehicle checklist: its title on the order page, its page behind a tap there. */
class VehicleOrderFragmentLazyLoadDataClosure(val fragment: VehicleOrderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The collector gets this closure, and reaches the fragment through it.
        queryFlow(VehicleChecklistQuery()).xtCollect(LazyLoadDataCollector(this))
    }
}
