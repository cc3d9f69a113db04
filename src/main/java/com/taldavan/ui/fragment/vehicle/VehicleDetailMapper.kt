/*
 * Derives one of four values from a VehicleDetail, chosen by element at construction; any other
 * element throws NullPointerException.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ShiftState
import com.taldavan.pojo.tesla.VehicleDetail

internal class VehicleDetailMapper(private val element: Int) :
    Function<VehicleDetail?, Any?> {
    override fun apply(data: VehicleDetail?): Any? {
        return when(element) {
            0 ->
                data?.let { it.driveState?.shiftState != ShiftState.P }
            1 ->
                data?.vin?.isNotEmpty()
            2 ->
                data?.vehicleState?.sentryMode == true
            3 ->
                data?.vehicleState?.valetMode == true
            else -> throw NullPointerException()
        }
    }
}
