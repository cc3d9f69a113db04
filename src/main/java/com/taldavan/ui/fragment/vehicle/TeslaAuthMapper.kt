/*
 * Reads one of two Tesla-binding flags from a UserInfo, chosen by kind 0 or 1. A null input gives
 * null, and any other kind throws.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.UserInfo

internal class TeslaAuthMapper(private val kind: Int) : Function<Any?, Boolean?> {

    override fun apply(o: Any?): Boolean? = when (kind) {
        0 -> (o as UserInfo?)?.isTeslaAuthBound
        1 -> (o as UserInfo?)?.isTeslaAuthBoundNoVehicleCheck
        else -> throw NullPointerException()
    }
}
