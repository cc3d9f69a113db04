/*
 * Opens a PIN prompt when the speed-limit-mode switch is clicked and marks the switch as being
 * edited with the R.id.editing tag. On activation it sends the switch's current state with the
 * entered PIN; on cancel it inverts isOpened and clears the editing tag.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.taldavan.R
import com.taldavan.widget.SwitchView
import app.log.core.util.Logger
import kotlinx.coroutines.launch

class SpeedLimitModeClickListener(
    private val switchView: SwitchView,
    private val fragment: VehicleControlPanelFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.log("set speedLimitMode tag: ${true}, , ${switchView.isOpened}")
        switchView.setTag(R.id.editing, true)
        val title = fragment.getString(R.string.vehicle_state_speed_limit_mode)
        fragment.showPinInput(title, onActivate = { pwd ->
            Logger.log("display pwd input view, ${switchView.isOpened}")
            val setOn = switchView.isOpened
            fragment.lifecycleScope.launch {
                fragment.setSpeedLimitMode(setOn, pwd)
            }
        }, onCancel = {
            switchView.setOpened(!switchView.isOpened)
            switchView.setTag(R.id.editing, false)
        })
    }
}
