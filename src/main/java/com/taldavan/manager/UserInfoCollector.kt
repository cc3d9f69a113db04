/*
 * Forwards every UserInfo it receives, unchanged, to the wrapped downstream collector, which lets
 * syncUserInfo2Collect pass request results on to its caller.
 */
package com.taldavan.manager

import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val downstream: FlowCollector<UserInfo>):
    FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        downstream.emit(value)
    }
}
