/*
 * Routes fragment results to a VehicleContainerFragment. The branch is picked by the id fixed at
 * construction, and the request key is ignored. Id 0 binds a parcelled vehicle, 1 opens vehicle
 * selection and 2 retries a state fetch. Id 3 opens the order page or refetches, depending on
 * login state, and any other id throws.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.utils.JsonAdapter
import com.blankj.utilcode.util.LogUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shared fragment result listener of [VehicleContainerFragment]; [id] selects which result it handles.
 */
class FragmentResultHandler(val id: Int, val target: Any) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (id) {
            0 -> {
                // A missing or null "using_vehicle" entry leaves the fragment untouched, so no
                // loading state is shown.
                val vehicleInfo = result.getParcelable<VehicleInfo>("using_vehicle")
                if (vehicleInfo != null) {
                    val fragment = target as VehicleContainerFragment
                    LogUtils.log(6, "Bind-Vehicles", JsonAdapter.adapter.adapter(VehicleInfo::class.java).toJson(vehicleInfo))
                    fragment.showLoading()
                    fragment.hideContainer()
                    // Loading is shown and the container hidden before the bind block starts. The
                    // block runs in the fragment's lifecycle scope, so it is cancelled when that
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = VehicleContainerFragmentBindVehicleClosure(fragment, vehicleInfo))
                }
            }
            1 -> {
                (target as VehicleContainerFragment).showVehicleSelectPage(true)
            }
            2 -> {
                val string = result.getString("action")
                // Only the exact action "retry" refetches; a null or any other action does
                // nothing.
                if (string == "retry") {
                    (target as VehicleContainerFragment).fetchVehicleState(true)
                    TeslaManager.getInstance().updateUsingVehicle(true)
                }
            }
            3 -> {
                val fragment = target as VehicleContainerFragment
                // A null loggedInState counts as logged out and takes the refetch path.
                if (fragment.viewModel.loggedInState.value == true) {
                    fragment.showVehicleOrderPage()
                } else {
                    fragment.fetchVehicleState(false)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
