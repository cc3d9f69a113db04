/*
 * Maps each vehicle detail to a front-view image query built from its config. The query flow is
 * wrapped by TeslaManagerQueryVehicleImageUrlInlinedMapClosure and caught by
 * TeslaManagerFetchUsingVehicleInlinedTransformLambda1x1x1x1x2. It is then collected by
 * FetchUsingVehicleTransform1DetailCollector, which receives the detail and the wrapped
 * downstream. Failures that escape are sorted as in UsingVehicleFlowCollector.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import app.graphql.TeslaVehicleViewQuery
import com.taldavan.graphql.type.VehicleType
import com.taldavan.graphql.type.VehicleViewType
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

internal class VehicleDetailCollector(
    private val block: VehicleDetailFlowBlock,
    private val downstream: FlowCollector<VehicleInfo>
) : FlowCollector<VehicleDetail> {
    override suspend fun emit(value: VehicleDetail) {
        val car = value
        // Any car type other than the four listed strings falls back to MODEL_3, and so does a
        // null config. Matching is case-sensitive, so "Model3" and "modelS" both become MODEL_3.
        val carType = when (car.vehicleConfig?.carType) {
            "model3" -> VehicleType.MODEL_3
            "models2" -> VehicleType.MODEL_S2
            "modelx" -> VehicleType.MODEL_X
            "modely" -> VehicleType.MODEL_Y
            else -> VehicleType.MODEL_3
        }
        // A missing colour, trim or wheel value is sent as an empty string rather than left out,
        // and the view is always FRONT.
        val imageUrlFlow = TeslaManagerQueryVehicleImageUrlInlinedMapClosure(
            TeslaVehicleViewQuery(
                    carType,
                    car.vehicleConfig?.exteriorColor ?: "",
                    car.vehicleConfig?.trimBadging ?: "",
                    VehicleViewType.FRONT,
                    car.vehicleConfig?.wheelType ?: ""
                ).toFlow()
        )
        // Failures that get past the flow's own catch are only logged, except downstream ones and cancellation.
        val handOn = DownstreamErrorCollector(downstream)
        try {
            imageUrlFlow.catch(TeslaManagerFetchUsingVehicleInlinedTransformLambda1x1x1x1x2())
                .collect(FetchUsingVehicleTransform1DetailCollector(handOn, car))
        } catch (e: Exception) {
            // Cancellation and the downstream's own failure are rethrown, so they end the
            // collection of the outer detail flow.
            if (e is CancellationException || e === handOn.error) throw e
            try {
                // Other failures are not rethrown, so later vehicle details keep being collected.
                Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
