/*
 * Only writes the given charging flag to the debug log and returns nothing.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.LogUtils

private fun VehicleContainerViewModel.isChargeing(chargeState: Boolean) {
    LogUtils.d("vehicle image: $chargeState")
}
