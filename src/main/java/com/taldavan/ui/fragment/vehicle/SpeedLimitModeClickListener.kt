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
        Logger.log("set speedLimitMode tag: ${true}, , ${switchView.opened}")
        // The editing tag stays true after a confirmed PIN. Only cancel resets it.
        switchView.setTag(R.id.editing, true)
        val title = fragment.getString(R.string.vehicle_state_speed_limit_mode)
        // Cancel flips the switch back and clears the editing tag.
        fragment.showPinInput(title, positiveCallback = { pwd ->
            Logger.log("display pwd input view, ${switchView.opened}")
            val setOn = switchView.opened
            fragment.lifecycleScope.launch {
                // The switch state at confirm time decides on or off.
                fragment.setSpeedLimitMode(setOn, pwd)
            }
        }, cancelCallback = {
            switchView.setOpened(!switchView.opened)
            switchView.setTag(R.id.editing, false)
        })
    }
}
