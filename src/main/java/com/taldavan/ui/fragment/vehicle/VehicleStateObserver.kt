/*
 * Refreshes one LiveData target from each VehicleDetail emission. Kind picks the branch, and
 * target and viewModel are cast unchecked to the types that branch expects. Kind 0 writes a title,
 * and kind 1 builds a status sentence from the detail and VehicleContainerViewModel helpers. Kinds
 * 2 to 6 map one vehicle flag through toShortcutStatus onto a Shortcut, and any other kind throws
 * NullPointerException.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.getString
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.ChargeState
import com.taldavan.pojo.tesla.ChargingState
import com.taldavan.pojo.tesla.DriveState
import com.taldavan.pojo.tesla.ShiftState
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleOrder
import com.taldavan.pojo.tesla.VehicleState


import kotlin.NoWhenBranchMatchedException

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// kind selects which target is refreshed from a VehicleDetail change
class VehicleStateObserver<T>(
    private val kind :Int,
    private val target: Any,
    private val viewModel: Any
) : Observer<T> {

    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val w: MutableLiveData<String> = target as MutableLiveData<String>
                val detail: VehicleDetail? = value as VehicleDetail?
                val model: VehicleContainerViewModel = viewModel as VehicleContainerViewModel
                // Which text is written depends on whether the model already holds a VehicleOrder,
                // not on the detail.
                val t: VehicleOrder? = model.vehicleOrder.value

                var s2 = ""
                if (t === null) {
                    if (detail != null) {
                        s2 = run<String> {
                            val s31: VehicleState? = detail.vehicleState
                            var s = s31?.vehicleName
                            if (s == null) {
                                s = ""
                            }
                            s
                        }
                    }
                    // With no order, the title is the vehicle name, or an empty string when the
                    // detail, its vehicleState or the name is null.
                    w.value = s2
                } else {
                    val w2: MutableLiveData<Any?> = target as MutableLiveData<Any?>
                    // The reference number comes from TeslaManager's usingVehicleOrder, not from
                    // the model's vehicleOrder checked above, and may be null.
                    val order: VehicleOrder? = TeslaManager.instance.usingVehicleOrder.value
                    w2.value = order?.referenceNumber
                }

            }
            // The status line is decided by the first rule that matches, in this order: first
            // emission after initialization, pending scheduled charge, shift state, charging
            // state, asleep, then plain parking. A null detail writes an empty string.
            1 -> {
                val w: MutableLiveData<String> = target as MutableLiveData<String>
                val detail: VehicleDetail? = value as VehicleDetail?
                var s2 = ""
                detail?.let {
                    val value2: String? = run<String?> {
                        val model: VehicleContainerViewModel = viewModel as VehicleContainerViewModel
                        // Clearing the flag means only the first emission after initialization
                        // shows the update-time text; later ones fall through to the vehicle state
                        // rules.
                        if (model.initialized) {
                            model.initialized = false
                            return@run "更新于 ${model.getUpdateTime()}"
                        }

                        val r0: ChargeState? = detail.chargeState
                        if (r0?.scheduledChargingPending == true) {
                            return@run model.getString(R.string.vehicle_charging_schedule_pending);
                        }

                        val state: DriveState? = detail.driveState
                        // A null shift state skips straight to the charging rules.
                        val r2: ShiftState? = state?.shiftState
                        if (r2 != null)
                            // Ordinal 0 gives the drive text and 1 gives the reverse text, each
                            // followed by speed and power. Ordinal 2 falls through to the charging
                            // rules, and any other ordinal throws NoWhenBranchMatchedException.
                            when (r2.ordinal) {
                                0 -> {
                                    return@run model.getString(R.string.vehicle_state_drive) + " ${model.getSpeedText()}${
                                        model.getPowerDescription(
                                            true
                                        )
                                    }"
                                }
                                1 -> {
                                    return@run model.getString(R.string.vehicle_state_reverse) + " ${model.getSpeedText()}${
                                        model.getPowerDescription(
                                            true
                                        )
                                    }"
                                }
                                2 -> {
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }

                        val e: ChargeState? = detail.chargeState
                        val r3: ChargingState? = e?.chargingState
                        if (r3 != null)
                            // Ordinal 1, any ordinal above 6 and a null charging state all fall
                            // through to the asleep check. For example, ordinal 2 returns the
                            // complete text with no power figure.
                            when (r3.ordinal) {
                                0 -> {
                                    return@run model.getString(R.string.vehicle_state_parking) + model.getPowerDescription(
                                        false
                                    )
                                }
                                2 -> {
                                    return@run model.getString(R.string.vehicle_charging_complete)
                                }
                                3 -> {
                                    return@run model.getString(R.string.vehicle_charging_fast) + model.getPowerText()
                                }
                                // Ordinals 4 and 5 share one branch, and fastChargerPresent
                                // decides between the fast and normal labels. A null or false
                                // value counts as normal.
                                4, 5 -> {
                                    val detail2: ChargeState? = detail.chargeState
                                    if (detail2?.fastChargerPresent == true) {
                                        return@run model.getString(R.string.vehicle_charging_fast) + model.getPowerText()
                                    } else {
                                        return@run model.getString(R.string.vehicle_charging_normal) + model.getPowerText()
                                    }
                                }
                                6 -> {
                                    return@run model.getString(R.string.vehicle_charging_error)
                                }
                            }
                        // A vehicle is treated as asleep when the state string merely contains the
                        // word asleep. This branch also sets the model's vehicleAsleep to true, a
                        // side effect of building the text.
                        if (detail.state?.contains("asleep") == true) {
                            model.vehicleAsleep.value = true
                            return@run model.getString(R.string.vehicle_state_parking) + " · 休眠中" + model.getPowerDescription(
                                false
                            )
                        }
                        // Default when nothing above matched, for example a parked car that is not
                        // charging and not asleep.
                        return@run model.getString(R.string.vehicle_state_parking) + model.getPowerDescription(
                            false
                        )
                    }
                    if (value2 != null) {
                        s2 = value2 as String
                    }
                }
                w.value = s2

            }
            2 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val model2: VehicleContainerViewModel = viewModel as VehicleContainerViewModel
                val state2: VehicleState? = detail?.vehicleState
                // ft counts as on only when it equals 1; a null detail, vehicleState or ft counts
                // as off.
                val _boolean_value_is_ft : Boolean = state2?.ft?.let {  it == 1 }?: false
                val status2: Shortcut.Status = model2.toShortcutStatus(_boolean_value_is_ft)
                val w3: MutableLiveData<Shortcut?> = target as MutableLiveData<Shortcut?>
                val shortcut2: Shortcut? = w3.value
                // Reassigning only when the status differs avoids notifying observers on every
                // poll. The same Shortcut object is mutated and set again, so observers receive an
                // identical reference.
                if (shortcut2?.status != status2) {
                    w3.value = w3.value?.apply {
                        this.status = status2
                    }
                }
            }
            3 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val model3: VehicleContainerViewModel = viewModel as VehicleContainerViewModel
                val state4: VehicleState? = detail?.vehicleState
                // Same pattern as kind 2, driven by rt, where only the value 1 counts as on.
                val _boolean_value_is_rt : Boolean = state4?.rt?.let { it == 1 } ?: false
                val status3: Shortcut.Status = model3.toShortcutStatus(_boolean_value_is_rt)
                val w4: MutableLiveData<Shortcut?> = target as MutableLiveData<Shortcut?>
                val shortcut5: Shortcut? = w4.value
                if (shortcut5?.status != status3) {
                    w4.value = w4.value?.apply {
                        this.status = status3
                    }
                }
            }
            4 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val model: VehicleContainerViewModel = viewModel as VehicleContainerViewModel
                val state4: DriveState? = detail?.driveState
                // Same pattern, but the flag comes from driveState.power rather than vehicleState,
                // and only the value 1 counts as on.
                val _boolean_value_is_power : Boolean = state4?.power?.let { it == 1 }?: false
                val toShortcutStatus: Shortcut.Status = model.toShortcutStatus(_boolean_value_is_power)
                val w5: MutableLiveData<Shortcut?> = target as MutableLiveData<Shortcut?>
                val shortcut5: Shortcut? = w5.value
                if (shortcut5?.status != toShortcutStatus) {
                    w5.value = w5.value?.apply {
                        this.status = toShortcutStatus
                    }
                }
            }
            5 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val model5: VehicleContainerViewModel = viewModel as VehicleContainerViewModel
                val state5: VehicleState? = detail?.vehicleState
                // The flag is inverted here: locked true maps to false and locked false maps to
                // true, while a null locked value also gives false.
                val _boolean_value_is_locked : Boolean = state5?.locked?.let{ !it }?: false
                val toShortcutStatus: Shortcut.Status = model5.toShortcutStatus(_boolean_value_is_locked)
                val w6: MutableLiveData<Shortcut?> = target as MutableLiveData<Shortcut?>
                val shortcut6: Shortcut? = w6.value
                if (shortcut6?.status != toShortcutStatus) {
                    w6.value = w6.value?.apply {
                        this.status = toShortcutStatus
                    }
                }
            }
            6 -> {
                val w7: MutableLiveData<Shortcut?> = target as MutableLiveData<Shortcut?>
                val detail: VehicleDetail? = value as VehicleDetail?
                val model: VehicleContainerViewModel = viewModel as VehicleContainerViewModel
                val state6: VehicleState? = detail?.vehicleState
                // The flag is true only when both the detail and vehicleState exist and
                // isWindowOpened reports an open window.
                val _boolean_value_is_window : Boolean  = if (detail != null && state6 != null && state6.isWindowOpened) true else false
                val toShortcutStatus: Shortcut.Status = model.toShortcutStatus(_boolean_value_is_window)
                val shortcutAt2: Shortcut? = w7.value
                if (shortcutAt2?.status != toShortcutStatus) {
                    w7.value = w7.value?.apply {
                        this.status = toShortcutStatus
                    }
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
