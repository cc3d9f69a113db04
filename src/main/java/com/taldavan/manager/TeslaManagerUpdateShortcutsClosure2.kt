/*
 * Copies a TeslaInfo, swapping its shortcuts for each newList entry's type in list order.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo

class TeslaManagerUpdateShortcutsClosure2(
    private val newList: List<Shortcut>
) : suspend (TeslaInfo) -> TeslaInfo {

    override suspend fun invoke(teslaInfo: TeslaInfo): TeslaInfo {
        val builder = teslaInfo.toBuilder()
        // Clearing first makes this a replacement, not an append, so an empty newList leaves no
        // shortcuts.
        builder.clearShortcuts()
        builder.addAllShortcuts(newList.map { it.type })
        return builder.build()
    }
}
