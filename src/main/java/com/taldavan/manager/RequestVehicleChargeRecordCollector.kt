/*
 * Turns each current-charging GraphQL result into a ChargingRecord and emits it downstream. There
 * is one emission per upstream value. It is the collector used by
 * TeslaManagerRequestVehicleChargeRecordInlinedMapClosure.
 */
package com.taldavan.manager

import app.graphql.ChargingCurrentQuery
import com.taldavan.pojo.vehicle.ChargingRecord
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将当前充电查询结果转换为充电记录
 */
class RequestVehicleChargeRecordCollector(private val downstream: FlowCollector<ChargingRecord?>) :
        FlowCollector<ChargingCurrentQuery.Data?> {
    override suspend fun emit(value: ChargingCurrentQuery.Data?) {
        // If the data or its chargingCurrent is null, record stays null. Otherwise missing numbers
        // default to 0 or 0.0 and missing flags to false. Address, phases, pilot current, voltage,
        // fast-charger brand and type, and nativeType pass through as they are.
        val record = value?.chargingCurrent?.let {
            // The arguments are positional, so this order must follow ChargingRecord's constructor
            // parameters.
            ChargingRecord(
                it.address,
                it.chargeEnergyAdded ?: 0.0,
                it.chargeLimitSoc ?: 0,
                it.chargeMilesAddedIdeal ?: 0.0,
                it.chargeMilesAddedRated ?: 0.0,
                it.chargePhases,
                it.chargeRateAvg ?: 0.0,
                it.chargeToMaxRange ?: false,
                it.chargerActualCurrentAvg ?: 0.0,
                it.chargerPilotCurrent,
                it.chargerPowerAvg ?: 0.0,
                it.chargerVoltageAvg,
                it.endBatteryLevel ?: 0,
                it.endBatteryRange ?: 0.0,
                it.endTs ?: 0,
                it.fastChargerBrand,
                it.fastChargerPresent ?: false,
                it.fastChargerType,
                it.id ?: "",
                it.lat ?: 0.0,
                it.locationCorrected ?: false,
                it.lon ?: 0.0,
                it.nativeLocationSupported ?: false,
                it.nativeType,
                it.odometer ?: 0.0,
                it.startBatteryLevel ?: 0,
                it.startBatteryRange ?: 0.0,
                it.startTs ?: 0,
                it.timeDuring ?: 0,
            )
        }
        // Null is still emitted, so downstream gets a value even when no charge is in progress.
        downstream.emit(record)
    }
}
