/*
 * Turns the manager's teslaInfo flow into LiveData of its auth section, logging each change.
 */
package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taldavan.proto.TeslaInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TeslaManagerAuthInfoClosure2(private val manager: TeslaManager) : () -> LiveData<TeslaInfo.Auth?> {
    override fun invoke(): LiveData<TeslaInfo.Auth?> {
        // Values are compared by accessToken alone, so an auth whose other fields change while the
        // token stays the same is not published again.
        return manager.teslaInfo
            .map { it.auth }
            .distinctUntilChangedBy { it.accessToken }
            .onEach { LogUtils.log(3, "TeslaManager", "authInfo updated when store changed") }
            // an auth without access token is published as null
            .map { it.takeIf { auth -> !auth.accessToken.isNullOrEmpty() } }
            .asLiveData()
    }
}
