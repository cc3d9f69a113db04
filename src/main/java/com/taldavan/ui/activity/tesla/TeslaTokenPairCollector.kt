/*
 * Discards each upstream user-info value, including null, and instead emits the fixed (email,
 * token) pair it was built with to the downstream collector, once per upstream emission.
 */
package com.taldavan.ui.activity.tesla

import app.graphql.GetUserInfoByUserIdQuery
import com.taldavan.network.tesla.TeslaToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow收集者，忽略上游的值，将(email, token)向下游传递
 *
 */
class TeslaTokenPairCollector(
    /**
     * 下游收集者
     */
    private val downstream: FlowCollector<Pair<String, TeslaToken>>,
    private val email: String,
    val token: TeslaToken,
) : FlowCollector<GetUserInfoByUserIdQuery.Data?> {
    override suspend fun emit(value: GetUserInfoByUserIdQuery.Data?) {
        downstream.emit(email to token)
    }
}
