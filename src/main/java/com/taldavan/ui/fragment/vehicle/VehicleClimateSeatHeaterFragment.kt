/*
 * Fragment for the seat heater screen that binds its layout to the activity-scoped climate model
 * and to a Click handler for seat, steering wheel and front defog taps. Each tap launches a
 * coroutine in the fragment's lifecycle scope. Seat taps run inline; the other two hand the Click
 * object to separate closure classes. Seat and front defog commands each hold their own mutex and
 * request a silent climate state reload whether or not they succeed.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.taldavan.R
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.vehicle.Heater
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel
import com.taldavan.ui.fragment.BaseFragment
import app.databinding.VehicleClimateBinding
import app.vehicle.ui.VehicleDoorViewModel
import app.vehicle.ui.VehicleImageObserver
import app.log.core.util.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

/**
 * 车辆空调座椅加热控制Fragment
 */
class VehicleClimateSeatHeaterFragment : BaseFragment<VehicleDoorViewModel, VehicleClimateBinding>(
    VehicleDoorViewModel::class, R.layout.fragment_vehicle_climate_seat_heater
) {

    // 使用 activityViewModels 来共享ViewModel
    private val viewModelDelegate by activityViewModels<VehicleClimateControlViewModel>()
    /**
     * Closure classes holding the Click object use this accessor to reach the shared climate
     * model.
     */
    fun getClimateViewModel() = viewModelDelegate

    // the same model, under the name the steering wheel closure reads
    val climateVm: VehicleClimateControlViewModel
        get() = viewModelDelegate

    val uiLock = Mutex()
    /**
     * Held by the front defog closure for the whole toggle and reload request.
     */
    val defogLock = Mutex()
    /**
     * Held by clickSeatHeater, whose isLocked check drops taps while a seat command is running.
     */
    val seatLock = Mutex()

    override fun initView(savedInstanceState: Bundle?, viewModel: VehicleDoorViewModel, dataBinding: VehicleClimateBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
    }

    override fun observeViewModel(viewModel: VehicleDoorViewModel) {
        super.observeViewModel(viewModel)
        // The fragment is passed as lifecycle owner, so the observer stops receiving status
        // updates once the fragment is destroyed.
        getClimateViewModel().vehicleStatus.observe(this, VehicleImageObserver(this))

    }

    override fun onDataBindingConfig(dataBinding: VehicleClimateBinding) {
        // The layout binds to the activity-scoped climate model, not to the VehicleDoorViewModel
        // that the base class supplies.
        dataBinding.viewModel = getClimateViewModel()
        dataBinding.click = Click()
    }

    /**
     * 点击
     */
    inner class Click {

        // outer fragment, used by the front defog closure
        internal val fragment: VehicleClimateSeatHeaterFragment
            get() = this@VehicleClimateSeatHeaterFragment

        fun toggleSteeringWheelHeater() {
            // The closure gets this Click so it can reach the fragment, and it is cancelled along
            // with the fragment's lifecycle.
            lifecycleScope.launch(block = VehicleClimateSeatHeaterFragmentClickToggleSteeringWheelHeaterClosure(this))
        }

        fun toggleFrontDefog() {
            lifecycleScope.launch(block = VehicleClimateSeatHeaterFragmentClickToggleFrontDefogClosure(this))
        }

        // the binding's name for a seat button tap
        fun toggleSeatHeater(seat: Heater) = clickSeatHeater(seat)

        /**
         * 切換座椅加熱
         */
        fun clickSeatHeater(seat: Heater) {
            // A tap during a seat command returns at once instead of waiting for the lock.
            if (seatLock.isLocked) return // already locked
            lifecycleScope.launch {

                // Held for the whole command and the refresh request, so only one seat command
                // runs at a time.
                seatLock.withLock {
                    val viewModel = getClimateViewModel()

                    try {
                        viewModel.adjustSeatHeater(seat)
                            .catch {
                                Logger.error("set seatHeater [${seat.name}] failed: $it")
                                if (it is AppError) {
                                    makeSnackbar(it.message!!, dataBinding.rootLayout).showWith {
                                        setAnchorView(R.id.guideH1)
                                        this.applyStyle(false)
                                    }
                                }
                            }
                            .collect()
                    } finally {
                        // Runs after success, failure or cancellation, so a climate state reload
                        // is requested in every case.
                        viewModel.loadClimateStateSilently(500)
                    }

                }

            }
        }
    }
}
