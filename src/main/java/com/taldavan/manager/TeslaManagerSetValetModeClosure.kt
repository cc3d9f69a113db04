package com.taldavan.manager

import com.taldavan.pojo.SetValetMode
import app.network.HttpRequestManager

class TeslaManagerSetValetModeClosure(
    val id: String,
    val on: Boolean,
    val password: String
) : suspend () -> Any? {
    /**
     * The password is passed through unchanged with the flag, both when enabling and when
     * disabling.
     */
    override suspend fun invoke(): Any? =
        HttpRequestManager.get().teslaService.setValetMode(id, SetValetMode(on, password))
}
