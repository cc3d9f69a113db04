/*
 * True only when info is non-null and the detail's state contains "asleep"; a null detail yields
 * false.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo

private fun VehicleContainerViewModel.isAslepp(it: VehicleDetail?, it2: VehicleInfo?) =
    it2 != null && it?.state?.contains("asleep") == true
