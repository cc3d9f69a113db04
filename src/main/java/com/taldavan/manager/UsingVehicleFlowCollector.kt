/*
 * For each in-use vehicle received, fetches its state through the manager and passes the results
 * downstream, so one vehicle's failure does not stop the rest. The detail flow's body is a
 * VehicleDetailFlowBlock that points back to this collector. Its errors first reach
 * XtCollectCatch, and anything that escapes is sorted here.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import app.graphql.UsingVehicleQuery
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class UsingVehicleFlowCollector(
    val transform: TeslaManagerFetchUsingVehicleInlinedTransformClosure,
    private val downstream: FlowCollector<VehicleInfo>
) : FlowCollector<UsingVehicleQuery.UsingVehicle> {

    override suspend fun emit(value: UsingVehicleQuery.UsingVehicle) {
        // A null id falls back to an empty string, so fetchVehicleState is still called instead of
        // the vehicle being skipped.
        val vehicleFlow = flow(VehicleDetailFlowBlock(transform.manager.fetchVehicleState(value.idS ?: ""), this))
        // Failures that get past the flow's own catch are only logged, except downstream ones and cancellation.
        val handOn = DownstreamErrorCollector(downstream)
        try {
            vehicleFlow.catch(XtCollectCatch()).collect(FetchUsingVehicleTransform1Collector(handOn))
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation keeps working.
            if (e is CancellationException || e === handOn.error) throw e
            // The logging is itself guarded, so a failing logger only prints a stack trace and
            // never escapes emit.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
