package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ChargeState

// flag 0 maps to the charging flag, flag 1 to the open charge port door
internal class ChargeFlagMapper(private val flag: Int) : Function<ChargeState, Boolean> {
    /**
     * A null charge port door state counts as closed.
     */
    override fun apply(input: ChargeState): Boolean {
        // Any flag other than 0 or 1 throws on the first apply.
        return when (flag) {
            0 -> input.isCharging
            1 -> input.chargePortDoorOpen == true
            else -> throw NullPointerException()
        }
    }
}
