/*
 * Runs the user-info GraphQL query for the given auth's user id and re-emits each non-null result
 * into this collector.
 */
package com.taldavan.manager

import app.graphql.GetUserInfoByUserIdQuery
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.queryFlow

suspend fun FlowCollector<GetUserInfoByUserIdQuery.Data>.collectUserInfo(authInfo: AuthInfo) {
    // A null userId throws here, before any query is made.
    val flow = queryFlow(GetUserInfoByUserIdQuery(authInfo.userId!!))
    // xtCollect catches and logs request errors itself
    flow.xtCollect { value ->
        if (value != null) emit(value)
    }
}
