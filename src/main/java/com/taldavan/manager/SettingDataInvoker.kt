/*
 * Turns the auth manager's data store into a flow that pairs the stored auth-info and user-info
 * entries from each preferences snapshot, then wraps that flow in SettingDataMapFlow.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SettingDataInvoker(private val manager: AuthManager): () -> Flow<Pair<AuthInfo?, UserInfo?>> {
    override fun invoke(): Flow<Pair<AuthInfo?, UserInfo?>> {
        // Either side of the pair is null when its key is absent from the snapshot.
        val flow = manager.dataStore.data.map { prefs ->
            prefs[AuthManager.authInfoKey] to prefs[AuthManager.userInfoKey]
        }.onEach {
            Logger.debug("settingData run!")
        }.flowOn(Dispatchers.Main)
        // The earlier flowOn keeps the read and the logging on Main; only the wrapper's own work
        // runs on IO.
        return SettingDataMapFlow(flow).flowOn(Dispatchers.IO)
    }
}
