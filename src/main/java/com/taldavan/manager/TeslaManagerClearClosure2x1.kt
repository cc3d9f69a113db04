/*
 * Maps any TeslaInfo to a new copy with every field reset.
 */
package com.taldavan.manager

import com.taldavan.proto.TeslaInfo

class TeslaManagerClearClosure2x1 : suspend (TeslaInfo) -> TeslaInfo {

    override suspend fun invoke(it: TeslaInfo): TeslaInfo = it.toBuilder().clear().build()
}
