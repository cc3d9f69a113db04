/*
 * Handles clicks on VehicleBatteryActivity's views according to an action id fixed at
 * construction. instance must be that activity, or the cast inside onClick fails with a
 * ClassCastException.
 */
package com.taldavan.ui.activity.vehicle

import android.view.View

/**
 * Action 0 closes the screen; actions 1 and 2 open the charging limit configuration.
 */
class ActionClickListener(
    val actionId: Int,
    val notifyAllFromCommon: Int,
    val instance: Any?,
    val notifyAllType: Any?
) : View.OnClickListener {

    /**
     * The clicked view is ignored and only actionId picks the branch, so each action needs its own
     * listener.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val vehicleBatteryActivity = instance as VehicleBatteryActivity
                vehicleBatteryActivity.supportFinishAfterTransition()
                return
            }
            1 -> {
                val vehicleChargingLimitConfigurationFragment = VehicleChargingLimitConfigurationFragment()
                // Actions 1 and 2 both use the tag charging-limit-configuration, so the fragment
                // manager holds either one under the same name.
                vehicleChargingLimitConfigurationFragment.show(
                    (instance as VehicleBatteryActivity).supportFragmentManager,
                    "charging-limit-configuration"
                )
                return
            }
            2 -> {
                val vehicleChargingLimitConfigurationFragment2 = VehicleChargingLimitConfigurationFragment()
                vehicleChargingLimitConfigurationFragment2.show(
                    (instance as VehicleBatteryActivity).supportFragmentManager,
                    "charging-limit-configuration"
                )
                return
            }
            else -> throw NullPointerException()
        }
    }
}
