/*
 * Refreshes the vehicle order and stops the pull-to-refresh spinner whether it succeeds or fails.
 * When the order reports DELIVERED, the vehicle select page opens with a close button.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class VehicleContainerFragmentFetchVehicleOrderClosure(
    private val fragment: VehicleContainerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TeslaManager.getInstance().refreshVehicleOrder()
            .catch {
                fragment.dataBinding.refresh.isRefreshing=false
            }
            .xtCollect {
                fragment.dataBinding.refresh.isRefreshing=false
                // A null order or status becomes an empty string, which never matches "DELIVERED".
                val status=it?.orderStatus?:""
                if(status=="DELIVERED"){
                    fragment.showVehicleSelectPage(true)
                }
            }
    }
}
