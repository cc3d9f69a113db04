/*
 * Adapts a flow of (AuthInfo, UserInfo) pairs into a flow of just the UserInfo and collects the
 * source only when this flow is itself collected.
 */
package com.taldavan.manager

import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 将 Pair 映射为其中的 UserInfo */
class AuthManagerUserInfoMapFlow(private val source: Flow<Pair<AuthInfo?, UserInfo?>>) : Flow<UserInfo?> {
    override suspend fun collect(collector: FlowCollector<UserInfo?>) {
        source.collect(object : FlowCollector<Pair<AuthInfo?, UserInfo?>> {
            override suspend fun emit(value: Pair<AuthInfo?, UserInfo?>) {
                // A null second element is passed through as null, and the AuthInfo half is
                // discarded.
                collector.emit(value.second)
            }
        })
    }
}
