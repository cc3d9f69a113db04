// Stands in for IMKit's user cache (io.rong.imkit.userinfo.RongUserInfoManager).
package io.rong.imkit.userinfo

import io.rong.imlib.model.UserInfo
import java.util.concurrent.ConcurrentHashMap

class RongUserInfoManager private constructor() {
    private val users = ConcurrentHashMap<String, UserInfo>()

    /**
     * Reads the cache only; no provider is asked when a user is missing.
     */
    fun getUserInfo(userId: String?): UserInfo? = userId?.let { users[it] }

    internal fun put(userInfo: UserInfo) {
        userInfo.userId?.let { users[it] = userInfo }
    }

    companion object {
        private val instance = RongUserInfoManager()

        @JvmStatic
        fun getInstance(): RongUserInfoManager = instance
    }
}
