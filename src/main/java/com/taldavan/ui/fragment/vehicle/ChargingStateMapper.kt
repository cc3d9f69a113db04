/*
 * Adapts a VehicleDetail to its charge state's chargingState so it can serve as an androidx
 * Function. Kinds 0, 1 and 2 run identical code. A null detail or null chargeState yields null,
 * and any other kind throws NullPointerException.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.ChargeState
import com.taldavan.pojo.tesla.VehicleDetail

import androidx.arch.core.util.Function

class ChargingStateMapper<I, O>(val kind: Int) : Function<I, O> {
    override fun apply(value: I): O {
        when (kind) {
            0 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val state: ChargeState? = detail?.chargeState
                return (state?.chargingState as Any?) as O
            }
            1 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val state: ChargeState? = detail?.chargeState
                return (state?.chargingState as Any?) as O
            }
            2 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val state: ChargeState? = detail?.chargeState
                return (state?.chargingState as Any?) as O
            }
            else -> throw NullPointerException()
        }
    }
}
