/*
 * Flow that maps upstream raw string pairs to parsed AuthInfo and UserInfo through
 * SettingDataMapCollector.
 */
package com.taldavan.manager

import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingDataMapFlow(private val upstream: Flow<Pair<String?, String?>>) :
    Flow<Pair<AuthInfo?, UserInfo?>> {
    override suspend fun collect(collector: FlowCollector<Pair<AuthInfo?, UserInfo?>>) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect(
            SettingDataMapCollector(collector)
        )
    }
}
