/*
 * Accepts a VehicleDetail and ignores it, so invoking it has no effect.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.VehicleDetail

object VehicleClimateControlActivityLoadCurrentVehicleDetailClosure : (VehicleDetail) -> Unit {

    override fun invoke(detail: VehicleDetail) {
    }
}
