/*
 * Ignores the content of each user-info result it receives and emits the email and token fixed at
 * construction, so downstream gets one identical pair per upstream value.
 */
package com.taldavan.ui.activity.tesla

import app.graphql.GetUserInfoByUserIdQuery
import com.taldavan.network.tesla.TeslaToken
import kotlinx.coroutines.flow.FlowCollector

class RequestTokenPairCollector(
    private val downstream: FlowCollector<Pair<String, TeslaToken>>,
    private val email: String,
    private val token: TeslaToken,
) : FlowCollector<GetUserInfoByUserIdQuery.Data> {

    override suspend fun emit(value: GetUserInfoByUserIdQuery.Data) {
        return downstream.emit(email to token)
    }

}
