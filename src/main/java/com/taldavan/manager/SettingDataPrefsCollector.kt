/*
 * Turns each preferences snapshot into a pair of the two stored auth strings.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sits between SettingDataPrefsFlow and its caller's collector, and is created anew for every
 * collection.
 */
class SettingDataPrefsCollector(
    private val downstream: FlowCollector<Pair<String?, String?>>,
    source: SettingDataPrefsFlow
) : FlowCollector<Preferences> {
    /**
     * Emits once per preferences snapshot from upstream.
     */
    override suspend fun emit(value: Preferences) {
        // Both keys come from AuthManager, so this collector depends on those key definitions.
        val authInfo = value[AuthManager.authInfoKey]
        val userInfo = value[AuthManager.userInfoKey]
        // Both values are null when their key is absent; the pair is emitted even then.
        return downstream.emit(Pair(authInfo, userInfo))
    }

}
