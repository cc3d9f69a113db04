/*
 * Adapts a VehicleDetail to its climate state's insideTemp so it can serve as an androidx
 * Function. Kinds 0 and 1 run identical code, and any other kind throws NullPointerException.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.ClimateState
import com.taldavan.pojo.tesla.VehicleDetail

import androidx.arch.core.util.Function

class InsideTempMapper<I, O>(val kind: Int) : Function<I, O> {

    override fun apply(value: I): O {
        when (kind) {
            0 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val state: ClimateState? = detail?.climateState
                // A null detail, climate state or temperature falls back to 0.0, so the result is
                // never null but cannot be told apart from a real reading of zero.
                return (if (state == null || state?.insideTemp === null) 0.0
                else state?.insideTemp as Any?) as O
            }
            1 -> {
                val detail: VehicleDetail? = value as VehicleDetail?
                val state: ClimateState? = detail?.climateState
                return (if (state == null || state?.insideTemp === null) 0.0
                else state?.insideTemp as Any?) as O
            }
            else -> throw NullPointerException()
        }
    }

}
