package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.taldavan.R
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivity
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel
import com.taldavan.ui.fragment.BaseFragment
import app.databinding.VehicleClimateTempBinding
import app.vehicle.ui.VehicleWindowViewModel
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job

/**
 * Screen for adjusting cabin temperature; its own view model type is VehicleWindowViewModel, but
 * the bound state and commands come from the activity-scoped climate view model.
 */
class VehicleClimateTempControlFragment : BaseFragment<VehicleWindowViewModel, VehicleClimateTempBinding>(
    VehicleWindowViewModel::class,
    R.layout.fragment_vehicle_climate_temp_control
) {

    /**
     * Shared with the hosting activity, so climate state and flags match the other climate
     * screens.
     */
    val activityViewModel: VehicleClimateControlViewModel by activityViewModels()


    /**
     * Serializes delayed temperature requests so two of them never run their command and refresh
     * at the same time.
     */
    val requestLock = ReentrantLock()

    /**
     * Bound as the layout's click handler.
     */
    inner class Click {
        fun isAutoConditioningOn(): Boolean {
            // A missing climate state counts as off.
            return activityViewModel.climateState.value?.isAutoConditioningOn ?: false
        }

        // Handle of the running command coroutine; cleared when the max-temperature request
        // finishes.
        var job: Job? = null

        // Outer fragment, used by the click closures.
        val fragment: VehicleClimateTempControlFragment
            get() = this@VehicleClimateTempControlFragment

        /** Half a degree down (15 at the lowest); with the A/C off it is started first. */
        fun setTempDown() = step(-0.5) { VehicleClimateTempControlFragmentClickSetTempDownClosure(this) }

        /** Half a degree up (28 at the highest); with the A/C off it is started first. */
        fun setTempUp() = step(0.5) { VehicleClimateTempControlFragmentClickSetTempUpClosure(this) }

        /** The highest setting (HI); with the A/C off it is started first. */
        fun setTempHi() = level(VehicleClimateTempControlFragmentClickSetTempHiClosure(this), VehicleClimateTempControlFragmentClickSetTempHiClosure2(this))

        /** The lowest setting (LO); with the A/C off it is started first. */
        fun setTempLo() = level(VehicleClimateTempControlFragmentClickSetTempLoClosure(this), VehicleClimateTempControlFragmentClickSetTempLoClosure2(this))

        // The shown temperature moves at once; the request goes a second later, replacing one still waiting.
        private fun step(delta: Double, startAc: () -> suspend (CoroutineScope) -> Unit) {
            if (requestLock.isLocked) return
            val newTemp = (activityViewModel.driverTemp.value ?: 23.0) + delta
            if (newTemp < 15 || newTemp > 28) return
            if (!isAutoConditioningOn() && job?.isActive != true) lifecycleScope.launch(block = startAc())
            activityViewModel.driverTemp.value = newTemp
            job?.cancel()
            job = lifecycleScope.launch(block = if (delta < 0) VehicleClimateTempControlFragmentClickSetTempDownClosure3(this, newTemp)
                else VehicleClimateTempControlFragmentClickSetTempUpClosure3(this, newTemp))
        }

        private fun level(startAc: suspend (CoroutineScope) -> Unit, request: suspend (CoroutineScope) -> Unit) {
            if (!isAutoConditioningOn() && job?.isActive != true) lifecycleScope.launch(block = startAc)
            job?.cancel()
            job = lifecycleScope.launch(block = request)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDataBindingConfig(binding: VehicleClimateTempBinding) {
        binding.viewModel = activityViewModel
        binding.clickHandler = Click()
    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: VehicleWindowViewModel,
        binding: VehicleClimateTempBinding
    ) {
        super.initView(savedInstanceState, viewModel, binding)
    }

    override fun observeViewModel(viewModel: VehicleWindowViewModel) {
        super.observeViewModel(viewModel)
    }

    /**
     * The error flag is ignored; every message is shown as a toast, and the host must be a
     * VehicleClimateControlActivity or the cast throws.
     */
    fun showMessage(msg: String, error: Boolean) {
        (requireActivity() as VehicleClimateControlActivity).showToast(msg)
    }
}
