/*
 * Flow body that wipes the manager's preferences DataStore and emits true only after edit has
 * returned.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.FlowCollector

class LogoutFlow(private val manager: AuthManager) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        manager.dataStore.edit(LogoutEdit())
        collector.emit(true)
    }
}
