/*
 * Builds a flow body that applies fn to the manager's current AuthInfo, persists the result as
 * JSON under authInfoKey, and then emits it to the collector.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.edit
import com.taldavan.pojo.AuthInfo
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.FlowCollector

/** 用 fn 更新 authInfo 并保存，然后发送新的值 */
class AuthManagerUpdateAuthInfoClosure2(
    private val manager: AuthManager,
    private val fn: (AuthInfo) -> AuthInfo
) : suspend (FlowCollector<AuthInfo>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AuthInfo>) {
        // With no current AuthInfo, the flow completes without saving or emitting anything.
        val _authInfo = manager.authInfo.value ?: return
        val newAuth = fn(_authInfo)
        manager.dataStore.edit {
            it[AuthManager.authInfoKey] = JsonAdapter.adapter.adapter(AuthInfo::class.java).toJson(newAuth)
        }
        // Because emit runs only after edit returns, collectors see the new value only once it has
        // been written.
        collector.emit(newAuth)
    }
}
