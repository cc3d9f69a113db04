/*
 * Fetches the current user's info over HTTP and hands each result to the given collector, but only
 * when the latest auth info is present and authed.
 */
package com.taldavan.manager

import androidx.lifecycle.asFlow
import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import com.taldavan.ext.requestFlow

suspend fun AuthManager.syncUserInfo2Collect(collector: FlowCollector<UserInfo>) {

    // first() suspends until the LiveData holds a value and then takes that single snapshot.
    val authinfo = authInfo.asFlow().first()

    // TODO 判断是否登录，先判断内存的登录状态
    if (authinfo != null && authinfo.isAuthed) {
        requestFlow {
            requireAuthed {
                // userId is force-unwrapped here, so it must be set whenever the auth info is
                // authed.
                HttpRequestManager.getInstance().apiService.getUserInfoByUserId(
                    userId = userId!!
                )
            }
        }.collect(UserInfoCollector(collector))
    } else {
        // 只有鉴权过得，才能请求用户信息，否则return
        Logger.log(6, "AuthManager", "syncUserInfo, authInfo is not authed")
        // Nothing is emitted to the collector on this path.
        return
    }

}
