/*
 * Unwraps the vehicle from a query result and forwards it downstream, or throws AppError instead
 * of emitting when the data, the vehicle, its id or its VIN is null or empty.
 */
package com.taldavan.manager

import app.graphql.UsingVehicleQuery
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class FetchUsingVehicleMap1Collector (
    private val downstream: FlowCollector<UsingVehicleQuery.UsingVehicle>,
) : FlowCollector<UsingVehicleQuery.Data?> {
    override suspend fun emit(value: UsingVehicleQuery.Data?) {
        val usingVehicle = value?.usingVehicle
        val expr0 = usingVehicle
        // A vehicle without id or VIN counts as missing
        val orFlag0 = if (expr0 != null) {
            if (expr0.idS.isNullOrEmpty()) {
                true
            } else {
                expr0.vin.isNullOrEmpty()
            }
        } else {
            true
        }
        val expr1 = if (orFlag0) {
            null
        } else {
            expr0
        }
        // For example, a vehicle whose id is set but whose vin is "" ends up here as null and is
        // rejected.
        if (expr1 == null) {
            throw AppError("Result Null", 799006)
        }
        downstream.emit(expr1)
    }
}
