/*
 * Shows a dialog with a slider that sets the vehicle's charge limit percentage. onCreateView
 * inflates the binding and gives it two view models: the battery view model, shared with the
 * activity, and one scoped to this fragment that holds the shown percent and range estimate.
 * onViewCreated then wires the listeners. Each slider change updates the percent and km estimate
 * and vibrates; user drags past the vehicle's min or max snap back with a snackbar. Only releasing
 * the slider sends the value through setChargeLimit.
 */
package com.taldavan.ui.activity.vehicle

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.main.common.util.ext.convertToKilometers
import app.databinding.BatteryBinding
import app.vehicle.battery.DrivingModeViewModel
import app.widget.dialog.BaseDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.slider.Slider
import com.taldavan.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.taldavan.ext.dpToPx
import com.taldavan.ext.vibrator
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

class VehicleChargingLimitConfigurationFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var dataBinding: BatteryBinding
    /**
     * Shared with the host activity, so it reads the same chargeState other screens see.
     */
    private val batteryViewModel by activityViewModels<VehicleBatteryViewModel>()
    /**
     * Scoped to this fragment alone; score holds the slider percent and modeName the range text.
     */
    private val chargeLimitViewModel: DrivingModeViewModel by viewModels(ownerProducer = {this})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_vehicle_charging_limit_configuration, container, false)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = batteryViewModel
        dataBinding.batteryInfo = chargeLimitViewModel
        val content = dataBinding.content
        // Only a plain color background is replaced, by an 8dp rounded shape in the same color;
        // other drawables stay as they are.
        if (content.background is ColorDrawable) {
            val shape: ShapeAppearanceModel =
                ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, requireContext().dpToPx(8).toFloat()).build()
            val shapeDrawable = MaterialShapeDrawable(shape)
            shapeDrawable.fillColor = ColorStateList.valueOf((content.background as ColorDrawable).color)
            shapeDrawable.alpha = 255
            shapeDrawable.initializeElevationOverlay(requireContext())
            dataBinding.content.background = shapeDrawable
        }

        return dataBinding.root
    }


    class DismissClickListener(val index: Int, val target: Any) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // Both indices end in the same dismiss, so the divider and save button behave alike.
            when (index) {
                0 -> (target as VehicleChargingLimitConfigurationFragment).dismiss()
                1 -> (target as VehicleChargingLimitConfigurationFragment).dismiss()
                else -> throw NullPointerException()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.divider.setOnClickListener(DismissClickListener(0, this))
        dataBinding.saveButton.setOnClickListener(DismissClickListener(1, this))

        dataBinding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // The command is sent only on release, not on every intermediate value while dragging.
            override fun onStopTrackingTouch(slider: Slider) {
                val percent = slider.value.toInt()
                setChargeLimit(percent)
            }
        })

        dataBinding.slider.addOnChangeListener { slider, value, fromUser ->
            val percent = value.toInt()
            chargeLimitViewModel.score.value = percent

            val chargeState = batteryViewModel.chargeState.value
            if (chargeState != null) {

                // Full-charge range is the current range scaled by level, then taken at the chosen
                // percent: 240 km at level 60 with percent 80 gives 240/60*100*80/100 = 320 km.
                chargeLimitViewModel.modeName.value =
                    "${(chargeState.idealBatteryRange!!.convertToKilometers() / chargeState.batteryLevel!! * 100 * percent / 100).toInt()} km"
            }
            // Cancelling first keeps rapid changes from stacking vibrations into one long buzz.
            requireContext().vibrator()?.cancel()
            requireContext().vibrator()?.vibrate(10L)
            // Setting slider.value below fires this listener again with fromUser false, so the
            // bounds check does not loop.
            if (fromUser) {
                val minLimit = batteryViewModel.chargeState.value?.chargeLimitSocMin
                if (minLimit != null) {
                    // A vehicle minimum of 40 is raised to 50; a drag to 45 then snaps back to 50.
                    val min = minLimit.toInt().coerceAtLeast(50)
                    if (value < min) {
                        makeSnackbar("充电限额不能低于${min}%", dataBinding.rootLayout).showWith {
                            applyStyle(true)
                        }
                        slider.value = roundToNearestTen(min.toFloat()).toFloat()
                        // Returns early so the max check is skipped after a min correction.
                        return@addOnChangeListener
                    }
                }

                val maxLimit = batteryViewModel.chargeState.value?.chargeLimitSocMax
                if (maxLimit != null) {
                    val limit = maxLimit.toInt()
                    // max only caps the snackbar text and snap target at 100; the comparison still
                    // uses the raw limit.
                    val max = if (limit <= 100) limit else 100
                    if (value > limit) {
                        makeSnackbar("充电限额不能高于${max}%", dataBinding.rootLayout).showWith {
                            applyStyle(true)
                        }
                        slider.value = roundToNearestTen(max.toFloat()).toFloat()
                    }
                }
            }

        }
    }

    private fun setChargeLimit(percent: Int) {
        // Runs in lifecycleScope, so the request is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            batteryViewModel.setChargeLimit(percent)
                .catch {
                    Logger.e("setChargeLimit($percent) failed: ${it}")
                    makeSnackbar(getString(R.string.vehicle_command_failed), dataBinding.rootLayout).showWith {
                        applyStyle(true)
                    }
                }
                .flowOn(Dispatchers.Main)
                .collect()
        }
    }

    // Rounds to the nearest multiple of ten.
    private fun roundToNearestTen(value: Float): Int {
        // Works on the truncated integer, e.g. 57 gives remainder 7 and returns 67 - 7 = 60, while
        // 54 returns 50.
        val intValue = value.toInt()
        val remainder = intValue % 10
        return (if (remainder >= 5) intValue + 10 else intValue) - remainder
    }

}
