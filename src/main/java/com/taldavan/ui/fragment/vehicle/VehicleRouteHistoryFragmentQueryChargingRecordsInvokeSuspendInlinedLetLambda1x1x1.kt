/*
 * Handles a load-more ErrorEvent by ending the fragment adapter's load-more state and then
 * querying again.
 */
package com.taldavan.ui.fragment.vehicle

import app.ui.loadmore.contract.ErrorEvent
import com.taldavan.ext.finishLoadMore

class VehicleRouteHistoryFragmentQueryChargingRecordsInvokeSuspendInlinedLetLambda1x1x1(
    private val f: VehicleRouteHistoryFragment,
    private val cause: Throwable
) : (ErrorEvent) -> Unit {

    override fun invoke(event: ErrorEvent) {
        f.adapter.finishLoadMore()
        // The retry passes no argument, so isRefresh is false.
        f.queryChargingRecords()
    }
}
