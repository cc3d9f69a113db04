/*
 * Handles a tap by logging it and asking the owning fragment to show a PIN prompt with the
 * clear-PIN text, a ClearPinCallback and ClearPinCancelAction.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import com.taldavan.R
import com.blankj.utilcode.util.LogUtils

class ClearSpeedLimitPinClickListener internal constructor(
    internal val fragment: VehicleControlPanelFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        LogUtils.d("clear speed limit pin")
        val context = this@ClearSpeedLimitPinClickListener.fragment.resources
            .getString(R.string.vehicle_state_speed_limit_mode_clear_pin)
        // The callback receives this listener, so it can reach the fragment through the internal
        // field.
        this@ClearSpeedLimitPinClickListener.fragment.showPinInput(
            context,
            ClearPinCallback(this),
            ClearPinCancelAction,
        )
    }
}
