/*
 * A cold flow that maps an upstream of preferences snapshots to (auth info, user info) string
 * pairs.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each snapshot is handled by a SettingDataPrefsCollector that wraps the caller's collector.
 */
class SettingDataPrefsFlow(private val upstream: Flow<Preferences>) : Flow<Pair<String?, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String?, String?>>) {
        // Cold flow: each collect starts a new upstream collection.
        upstream.collect(SettingDataPrefsCollector(collector, this))
    }

}
