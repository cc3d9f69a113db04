/*
 * Returns true only when the flag is false and no vehicle detail is present, logging the result
 * and both inputs under the MSHState tag first.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleDetail
import com.blankj.utilcode.util.LogUtils

class LoadingStateCheck {

    suspend fun check(
        b: Boolean,
        vehicleDetail: VehicleDetail?
    ): Boolean {
        LogUtils.log(6, "MSHState", "${!b && vehicleDetail == null}--containal--$b---detail---${vehicleDetail == null}")

        return !b && vehicleDetail == null
    }
}
