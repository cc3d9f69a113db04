/*
 * Builds display text from journey statistics, with kind selecting distance, energy used, average
 * consumption or today's drive count. A null input shows zero values, and any other kind throws.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import app.graphql.VehicleDashRouteChargeQuery.JourneyRecordStatistics as JourneyRecordStatistics1
import com.taldavan.utils.formatDouble

internal class StatsTextMapper(private val kind: Int) : Function<Any?, String> {

    // 1.609344 converts the per-mile figures to kilometres.
    override fun apply(o: Any?): String = when (kind) {
        // If the distance is missing, this shows the Int 0 rather than a formatted value.
        0 -> ((o as JourneyRecordStatistics1?)?.totalOdometerDistance
            ?.let { formatDouble(it * 1.609344, 1) } ?: 0).toString()
        1 -> "${formatDouble((o as JourneyRecordStatistics1?)?.electricityUsed ?: 0.0, 1)} kWh"
        // The average is truncated, not rounded: 250 / 1.609344 ≈ 155.3, shown as "155 Wh/km".
        2 -> "${(((o as JourneyRecordStatistics1?)?.energerAverage ?: 0.0) / 1.609344f).toInt()} Wh/km"
        3 -> "今日 ${(o as JourneyRecordStatistics1?)?.journeyCount ?: 0} 次驾驶"
        else -> throw NullPointerException()
    }
}
