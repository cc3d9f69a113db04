/*
 * Binds a chosen vehicle. An offline vehicle is marked as such and stops at once; for an online
 * one the state is fetched, and each detail received goes to the fragment's bindVehicleSucc. The
 * loading indicator is shown before the fetch and dismissed on every path.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class VehicleContainerFragmentBindVehicleClosure(
    internal val fragment: VehicleContainerFragment,
    private val vehicle: VehicleInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading()
        fragment.viewModel.refreshVehicleViews()
        val cool = vehicle.apply {
            // Any state without "online", null included, marks the vehicle offline. Because apply
            // is inline, the return leaves invoke itself, so no fetch starts.
            if(state?.contains("online") != true){
                fragment.viewModel.offline.value = true
                fragment.dismissLoading()
                return
            }else{
                fragment.viewModel.offline.value = false
            }
        }
        fragment.showLoading()
        // A null id is sent as an empty string.
        flow(
            VehicleContainerFragmentBindVehicleInvokeSuspendInlinedTransformClosure1x1(
                TeslaManager.getInstance().fetchVehicleState(cool.id?:""), this
            )
        )
            .catch { error ->
                if (error is AppError) {
                    // 408 and 405 are handled the same way: the detail observer is cancelled and
                    // the vehicle is shown offline. Other errors only end the loading indicator.
                    when (error.code) {
                        408 -> {
                            TeslaManager.getInstance().cancelDetailObserver()
                            fragment.viewModel.offline.value = true
                        }
                        405 ->{
                            TeslaManager.getInstance().cancelDetailObserver()
                            fragment.viewModel.offline.value = true
                        }
                    }
                }
                fragment.dismissLoading()
            }.xtCollect {
                // bindVehicleSucc runs in its own coroutine on the fragment's scope, so collection
                // goes on without waiting for it.
                fragment.lifecycleScope.launch {
                    fragment.bindVehicleSucc(it)
                }
                fragment.dismissLoading()
            }
    }
}
