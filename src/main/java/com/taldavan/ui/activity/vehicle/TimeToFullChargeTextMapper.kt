/*
 * Treats timeToFullCharge as hours, converts it to whole milliseconds and formats it with
 * DateUtils using the application context; 1.5 becomes 5,400,000 ms, and null gives "--".
 */
package com.taldavan.ui.activity.vehicle

import android.app.Application
import androidx.arch.core.util.Function
import app.util.time.DateUtils
import com.taldavan.pojo.tesla.ChargeState

internal class TimeToFullChargeTextMapper(
    private val application: Application
) : Function<ChargeState, String> {

    override fun apply(input: ChargeState): String {
        return input.timeToFullCharge?.toDouble()?.let {
            DateUtils.formatDuration(
                (it * 60.0 * 60.0 * 1000).toLong(),
                application.applicationContext
            )
        } ?: "--"
    }
}
