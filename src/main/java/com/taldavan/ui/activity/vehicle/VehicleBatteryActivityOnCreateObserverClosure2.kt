/*
 * Suspend function object that takes the charging record states and a nullable battery level and
 * hands both back unchanged as one Pair.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.graphql.ChargingRecordStatesQuery

/** [VehicleBatteryActivity] observer: pairs the charging record states with the battery level. */
class VehicleBatteryActivityOnCreateObserverClosure2 :
    suspend (List<ChargingRecordStatesQuery.ChargingRecordState>, Int?) -> Pair<List<ChargingRecordStatesQuery.ChargingRecordState>, Int?> {

    /**
     * The list comes first and the battery level second; a null level stays null.
     */
    override suspend fun invoke(
        list: List<ChargingRecordStatesQuery.ChargingRecordState>,
        batteryLevel: Int?
    ): Pair<List<ChargingRecordStatesQuery.ChargingRecordState>, Int?> = list to batteryLevel
}
