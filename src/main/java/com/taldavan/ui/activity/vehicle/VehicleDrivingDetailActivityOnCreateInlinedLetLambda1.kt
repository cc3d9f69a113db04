/*
 * Shows loading, runs the detail query for one record as a flow, maps it to journey details and
 * hands each one to the drawing collector.
 */
package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.graphql.VehicleHistoryDetailQuery
import com.taldavan.ext.toFlow
import app.log.core.util.Logger

class VehicleDrivingDetailActivityOnCreateInlinedLetLambda1(
    private val recordId: String,
    private val activity: VehicleDrivingDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        // The query runs on the main dispatcher; an upstream failure dismisses loading and ends
        // the flow quietly.
        val detailFlow = VehicleDetailMappedFlow(VehicleHistoryDetailQuery(recordId).toFlow())
            .flowOn(Dispatchers.Main)
            .catch { activity.dismissLoading() }
        try {
            detailFlow
                .catch(VehicleDrivingDetailActivityOnCreateInlinedLetLambda1x2())
                .collect(VehicleDrivingDetailActivityOnCreateCollector(activity))
        } catch (e: Exception) {
            // The catch operators only see upstream errors, so failures thrown while drawing land
            // here and are logged, not rethrown.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
