/*
 * Collector body that turns each bind-vehicle mutation result into the bound vehicle. On success
 * it stores the vehicle id as the manager's currentToken, then emits the vehicle. Any other result
 * throws and ends collection.
 */
package com.taldavan.manager

import app.graphql.BindVehicleMutation
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 检查绑定结果：成功时记录车辆 id 并发出 [vehicle]，否则抛出 [AppError]
 */
class TeslaManagerBindUsingVehicleInlinedTransformClosure(
    private val upstream: Flow<BindVehicleMutation.Data?>,
    private val manager: TeslaManager,
    private val vehicle: VehicleInfo
) : suspend (FlowCollector<VehicleInfo>) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<VehicleInfo>) {
        upstream.collect { data ->
            if (data?.bindVehicle?.isOk == true) {
                // The token is set before emitting, so downstream already sees the new
                // currentToken.
                manager.currentToken = vehicle.id //绑定当前车辆
                downstream.emit(vehicle)
            } else {
                throw AppError("bind vehicle result false", 799101)
            }
        }
    }
}
