/*
 * Persists a synced UserInfo by serializing it to JSON and writing it under
 * AuthManager.userInfoKey in the manager's DataStore.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.edit
import com.taldavan.pojo.UserInfo
import com.taldavan.utils.JsonAdapter
import com.blankj.utilcode.util.LogUtils

/** 更新用户信息 */
class AuthManagerSyncUserInfo2Closure3(private val manager: AuthManager) : suspend (UserInfo) -> Unit {
    override suspend fun invoke(user: UserInfo) {
        LogUtils.d("syncUserInfo update userInfo: store to file!.")
        // The edit suspends until the write is committed and replaces any earlier value stored
        // under this key.
        manager.dataStore.edit {
            it[AuthManager.userInfoKey] = JsonAdapter.adapter.adapter(UserInfo::class.java).toJson(user)
        }
    }
}
