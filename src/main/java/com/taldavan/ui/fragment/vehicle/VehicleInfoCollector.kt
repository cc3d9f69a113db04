/*
 * For each VehicleInfo emitted by the binding flow, shows the fragment's progress view and
 * publishes a fragment result under the "vehicle-select" key.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class VehicleInfoCollector(
    val closure: VehicleSelectFragmentBindVehicleClosure
) : FlowCollector<VehicleInfo> {
    
    override suspend fun emit(value: VehicleInfo) {
        closure.fragment.dataBinding.progress.visibility = View.VISIBLE
        
        // The bundle carries closure.vehicle, the vehicle the user picked, not the emitted value.
        closure.fragment.setFragmentResult("vehicle-select", bundleOf("using_vehicle" to closure.vehicle))
    }
}
