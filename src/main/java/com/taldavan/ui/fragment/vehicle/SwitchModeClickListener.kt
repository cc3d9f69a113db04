/*
 * Click listener for two vehicle switches: mode 0 sends the sentry-mode state, mode 1 sends the
 * valet-mode state, and any other mode does nothing. In both cases the switch state is read on the
 * click, before the coroutine is launched in the fragment's lifecycleScope.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.taldavan.widget.SwitchView
import app.log.core.util.Logger
import kotlinx.coroutines.launch

class SwitchModeClickListener(
    private val mode: Int,
    private val switchView: SwitchView,
    private val fragment: VehicleControlPanelFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                Logger.log("click sentryModeSwitch current ${switchView.isOpened}")
                val currentState = switchView.isOpened
                fragment.lifecycleScope.launch {
                    fragment.setSentryMode(currentState)
                }
            }
            1 -> {
                val currentState = switchView.isOpened
                // Valet mode is sent with an empty string as its password.
                fragment.lifecycleScope.launch(block = VehicleControlPanelFragmentSetValetModeClosure(fragment, currentState, ""))
            }
        }
    }

}
