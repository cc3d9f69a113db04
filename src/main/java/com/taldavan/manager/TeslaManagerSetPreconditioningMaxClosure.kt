package com.taldavan.manager

import com.taldavan.pojo.OnRequest
import app.network.HttpRequestManager

class TeslaManagerSetPreconditioningMaxClosure(
    val manager: TeslaManager,
    val id: String,
    val on: Boolean
) : suspend () -> Any? {
    /**
     * asString is an extension defined in TeslaManager, so with(manager) brings it into scope.
     */
    override suspend fun invoke(): Any? =
        HttpRequestManager.get().teslaService.setPreconditioningMax(id, OnRequest(with(manager) { on.asString }))
}
