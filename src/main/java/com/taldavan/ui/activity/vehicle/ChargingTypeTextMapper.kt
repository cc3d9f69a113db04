/*
 * Picks a fixed Chinese label by the charging type's ordinal 0, 1 or 2, so reordering that enum
 * changes the labels; any other ordinal, or null, gives "--".
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ChargeState

internal class ChargingTypeTextMapper : Function<ChargeState, String> {
    override fun apply(input: ChargeState): String {
        // Matched by the ordinal of the charging type
        return when (input.chargingType()?.ordinal) {
            0 -> "超级充电中"
            1 -> "快充中"
            2 -> "充电中"
            else -> "--"
        }
    }
}
