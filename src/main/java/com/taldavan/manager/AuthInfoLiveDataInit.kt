/*
 * Builds a LiveData of the stored AuthInfo: setting data goes through AuthInfoSettingMapFlow,
 * consecutive repeats judged by AuthInfoMapper are dropped, each value passes AuthInfoOnEachBlock,
 * and upstream runs on Main.
 */
package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taldavan.pojo.AuthInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class AuthInfoLiveDataInit(private val manager: AuthManager) : () -> LiveData<AuthInfo?> {

    override fun invoke(): LiveData<AuthInfo?> {
        LogUtils.log(6, "MSH", "authinfo init ${AuthManager.run { manager.settingDataOf() }}")

        // asLiveData starts collecting once the LiveData gains an active observer.
        return AuthManager.run { manager.settingDataOf() }
            .let(::AuthInfoSettingMapFlow)
            .distinctUntilChanged(AuthInfoMapper)
            .onEach(AuthInfoOnEachBlock())
            .flowOn(Dispatchers.Main)
            .asLiveData()
    }

}
