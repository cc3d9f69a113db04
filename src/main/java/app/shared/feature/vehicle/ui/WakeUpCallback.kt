/*
 * Passes WakeUpHelper's callbacks on to VehicleContainerViewModel: start and failure set its
 * wakingUp flag, and success goes to the view model together with the lifecycle owner.
 */
package app.shared.feature.vehicle.ui

import androidx.lifecycle.LifecycleOwner
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel
import com.taldavan.ui.fragment.vehicle.utils.WakeUpHelper

/**
 * Wake-up of the container's vehicle after a state fetch found it asleep: the waking flag follows
 * the attempt, and once awake its detail is loaded again.
 */
class WakeUpCallback(private val viewModel: VehicleContainerViewModel, private val owner: LifecycleOwner) :
    WakeUpHelper.WakeUpCallback {

    override fun onStart() {
        viewModel.wakingUp.value = true
    }

    override fun onSuccess() {
        // Unlike onFailed, this leaves wakingUp alone.
        viewModel.onWakeUpSucceeded(owner)
    }

    override fun onFailed() {
        viewModel.wakingUp.value = false
    }
}
