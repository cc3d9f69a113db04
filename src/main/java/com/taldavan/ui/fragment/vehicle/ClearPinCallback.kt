/*
 * Takes a PIN string, logs, and launches clearSpeedLimitPin in the owner fragment's
 * lifecycleScope, so the suspend call is cancelled with that lifecycle.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import kotlinx.coroutines.launch

class ClearPinCallback(
    private val owner: ClearSpeedLimitPinClickListener
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        Logger.log("clear speedLimit PIN")
        owner.fragment.lifecycleScope.launch {
            owner.fragment.clearSpeedLimitPin(pwd)
        }
    }
}
