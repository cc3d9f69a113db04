/*
 * Emits one user's info by reading the local DAO first and falling back to a GraphQL query.
 */
package com.taldavan.chat

import app.graphql.GetUserInfoByUserIdQuery
import com.taldavan.ext.xtCollect
import com.taldavan.manager.asUserInfo
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.queryFlow

suspend fun FlowCollector<UserInfo>.collectUserInfo(
    client: ChatClient,
    id: String
) {
    // A locally stored user wins; the remote query only runs when nothing is cached
    val loader = client.userDao.loadUserInfo(id).first()
    if (loader != null) {
        emit(loader)
        return
    }
    // Each remote result is saved through the client before it reaches xtCollect, and results
    // whose data is null emit nothing.
    queryFlow(GetUserInfoByUserIdQuery(id))
        .onEach { client.saveUserInfo(it) }
        .xtCollect { data -> data?.let { emit(it.asUserInfo()) } }
}
