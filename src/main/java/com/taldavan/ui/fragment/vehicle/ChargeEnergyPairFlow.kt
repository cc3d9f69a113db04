/*
 * Pairs each vehicle detail with an estimated full-pack energy worked out from the current charge
 * session. The estimate is 0.0 when there is no charge state or too little added range to estimate
 * from.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ChargeEnergyPairFlow(
    private val upstream: Flow<VehicleDetail?>
) : Flow<Pair<VehicleDetail?, Double>> {
    override suspend fun collect(collector: FlowCollector<Pair<VehicleDetail?, Double>>) {
        upstream.collect { current ->
            //  计算电量
            val energyKw = current?.chargeState?.let {
                if (it.chargeMilesAddedIdeal ?: 0.0 >= 5
                    && it.batteryLevel != null && it.batteryLevel != 0
                    && it.chargeMilesAddedIdeal != null && it.chargeMilesAddedIdeal != 0.0
                ) {
                    if ((it.chargeMilesAddedIdeal ?: 0.0) > 600) {
                        // This changes the charge state object in place, so any later reader of
                        // this object sees the rated figure.
                        it.chargeMilesAddedIdeal = it.chargeMilesAddedRated
                    }
                    // The result is energy per mile times the range at 100%. For example, range
                    // 300 at 75% gives 400, and 20 added over 100 miles gives 0.2, so the estimate
                    // is 80.
                    val idealBatteryRange100Percent =
                        (it.idealBatteryRange ?: 0.0) / (it.batteryLevel!!.toDouble() / 100)
                    val addEnergyWatt = it.chargeEnergyAdded ?: 0.0
                    val ideaMiles = it.chargeMilesAddedIdeal!!
                    (addEnergyWatt / ideaMiles) * idealBatteryRange100Percent
                } else {
                    0.0
                }
            } ?: 0.0

            collector.emit(current to energyKw)
        }
    }
}
