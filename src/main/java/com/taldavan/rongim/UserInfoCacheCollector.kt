/*
 * Turns each GetUserByIdQuery result into a UserInfo holding id, nickname and avatar Uri, then
 * refreshes RongIM's cache with it.
 */
package com.taldavan.rongim

import android.net.Uri
import app.graphql.GetUserByIdQuery
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCacheCollector : FlowCollector<GetUserByIdQuery.Data?> {

    override suspend fun emit(value: GetUserByIdQuery.Data?) {
        // A null result or user still refreshes the cache, with all three fields null. A null
        // avatarUrl skips Uri.parse.
        val user = value?.user
        RongIM.getInstance().refreshUserInfoCache(
            UserInfo(
                user?.objectId,
                user?.nickname,
                user?.avatarUrl?.let { Uri.parse(it) }
            )
        )
    }
}
