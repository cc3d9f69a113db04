/*
 * Flow body that stores the AuthInfo via SaveAuthInfoEdit and then emits it.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.edit
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.flow.FlowCollector

class SaveAuthInfoFlow(
    private val manager: AuthManager,
    private val authInfo: AuthInfo
) : suspend (FlowCollector<AuthInfo>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<AuthInfo>) {
        manager.run {
            // The qualified this names this class's authInfo inside manager's run scope.
            dataStore.edit(SaveAuthInfoEdit(this@SaveAuthInfoFlow.authInfo))
        }
        collector.emit(authInfo)
    }

}
