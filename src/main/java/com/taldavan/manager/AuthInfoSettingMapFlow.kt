/*
 * Turns a flow of (auth info, user info) pairs into a flow of auth infos alone.
 */
package com.taldavan.manager

import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each stored (auth info, user info) pair to its auth info, null included. */
class AuthInfoSettingMapFlow(private val source: Flow<Pair<AuthInfo?, UserInfo?>>) : Flow<AuthInfo?> {
    override suspend fun collect(collector: FlowCollector<AuthInfo?>) {
        // Each collect starts a new collection of source, so the flow stays cold.
        source.collect(object : FlowCollector<Pair<AuthInfo?, UserInfo?>> {
            override suspend fun emit(value: Pair<AuthInfo?, UserInfo?>) {
                // User info is dropped, and a null auth info is emitted as null.
                collector.emit(value.first)
            }
        })
    }
}
