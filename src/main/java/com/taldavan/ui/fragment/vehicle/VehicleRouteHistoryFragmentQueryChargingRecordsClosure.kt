/*
 * Loads one page of vehicle history: it shows loading, queries five records of the view model's
 * recordType starting from its lastTimestamp, and passes the result through two mapping wrappers.
 * Each result is then handed to the view model together with the clear flag. Failures go to
 * ChargingRecordsErrorHandler.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.Input
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.queryFlow

internal class VehicleRouteHistoryFragmentQueryChargingRecordsClosure(
    private val fragment: VehicleRouteHistoryFragment,
    private val clear: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading()
        val viewModel = fragment.viewModel
        val clear = clear
        // flowOn(Main) moves the query, both mappings and onEach onto the main thread. catch comes
        // after flowOn, so it also sees failures from those stages.
        VehicleRouteHistoryViewModelVehicleHistoryInlinedMapClosure2(
            VehicleRouteHistoryViewModelVehicleHistoryInlinedMapClosure(
                queryFlow(
                    VehicleHistoryQuery(
                        viewModel.lastTimestamp,
                        first = Input.optional(5),
                        recordType = Input.optional(viewModel.recordType),
                    )
                )
            )
        )
            .onEach(VehicleRouteHistoryViewModelVehicleHistoryClosure3(viewModel, clear))
            .flowOn(Dispatchers.Main)
            .catch(ChargingRecordsErrorHandler(fragment))
            .xtCollect {
                // This block does the same cleanup as the error handler, so loading and refresh
                // are reset on success as well.
                fragment.dismissLoading()
                fragment.dataBinding.refreshLayout.isRefreshing = false
            }
    }
}
