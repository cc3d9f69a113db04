/*
 * Observer of nullable VehicleDetail values whose onChanged ignores every value.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleDetail
import androidx.lifecycle.Observer

object VehicleDetailObserver : Observer<VehicleDetail?> {
    override fun onChanged(value: VehicleDetail?) {
    }
}
