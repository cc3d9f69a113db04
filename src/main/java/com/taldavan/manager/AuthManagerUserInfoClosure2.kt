/*
 * Exposes the user-info part of the manager's settings data as LiveData: the pair flow is narrowed
 * to its UserInfo, consecutive duplicates are dropped, each change is logged, and the result is
 * converted with asLiveData.
 */
package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taldavan.pojo.UserInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * 从设置数据中取出 UserInfo，每次更新时打印日志，在主线程调度器上发出，并转换为 LiveData
 */
class AuthManagerUserInfoClosure2(private val manager: AuthManager) : () -> LiveData<UserInfo?> {
    override fun invoke(): LiveData<UserInfo?> {
        // Repeats of the same user info are dropped before logging.
        val userInfoFlow = AuthManagerUserInfoMapFlow(manager.settingDataOf()).distinctUntilChanged()
        val logUpdate: suspend (UserInfo?) -> Unit = { info ->
            LogUtils.d("userInfo updated: ${info?.nickname}, ${info?.objectId}, ${info?.ownerCertified}")
        }
        // flowOn(Dispatchers.Main) runs the upstream, including the logging, on the main
        // dispatcher, and asLiveData collects it while the LiveData is observed.
        return userInfoFlow.onEach(logUpdate)
            .flowOn(Dispatchers.Main)
            .asLiveData()
    }
}
