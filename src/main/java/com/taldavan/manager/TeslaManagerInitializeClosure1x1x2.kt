package com.taldavan.manager

import com.taldavan.proto.TeslaInfo

/**
 * Returns an emptied copy built from the given info.
 */
class TeslaManagerInitializeClosure1x1x2 : suspend (TeslaInfo) -> TeslaInfo {
    // Resets every field of the stored info
    override suspend fun invoke(info: TeslaInfo): TeslaInfo = info.toBuilder().clear().build()
}
