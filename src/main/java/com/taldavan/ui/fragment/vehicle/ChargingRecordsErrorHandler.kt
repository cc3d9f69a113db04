/*
 * Handles a failed charging-records query by stopping the refresh spinner and showing the failure
 * on the adapter's error view, then hides the loading indicator.
 */
package com.taldavan.ui.fragment.vehicle

import app.common.ext.errorView
import com.taldavan.ui.widget.error.ErrorView
import kotlinx.coroutines.flow.FlowCollector

internal class ChargingRecordsErrorHandler(
    private val fragment: VehicleRouteHistoryFragment
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // The spinner is stopped first, so the pull-to-refresh ends even when the adapter has no
        // error view and the apply block is skipped.
        fragment.dataBinding.refreshLayout.isRefreshing = false
        (errorView(fragment.adapter) as ErrorView?)?.apply {
            theme = ErrorView.Theme.Night
            // A null message becomes the text "null" here, not an empty string.
            msg = cause.message.toString()
            title = "\u83b7\u53d6\u5931\u8d25"
            // The callback passed here is built from both the fragment and the cause.
            showError(
                VehicleRouteHistoryFragmentQueryChargingRecordsInvokeSuspendInlinedLetLambda1x1x1(
                    fragment,
                    cause
                )
            )
        }
        fragment.dismissLoading()
    }
}
