// Stands in for RongCloud IMKit's entry point (io.rong.imkit.RongIM, im_kit 5.x): connects this device's
// user to the in-memory RongCloud server and keeps the user cache.
package io.rong.imkit

import android.os.Handler
import android.os.Looper
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongCloud
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.model.UserInfo

class RongIM private constructor() {
    var currentConnectionStatus = ConnectionStatus.UNCONNECTED
        private set

    /** The connected user, or null. */
    var currentUserId: String? = null
        private set

    fun disconnect() {
        currentConnectionStatus = ConnectionStatus.UNCONNECTED
    }

    fun logout() {
        disconnect()
        currentUserId = null
    }

    fun refreshUserInfoCache(userInfo: UserInfo) = RongUserInfoManager.getInstance().put(userInfo)

    companion object {
        private val instance = RongIM()

        @JvmStatic
        fun getInstance(): RongIM = instance

        /** Connects with the token the app's server got for the user; the callback hears on the main thread. */
        @JvmStatic
        fun connect(token: String, callback: RongIMClient.ConnectCallback) {
            val userId = RongCloud.userOf(token)
            Handler(Looper.getMainLooper()).post {
                if (userId == null) {
                    callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)
                } else {
                    instance.currentUserId = userId
                    instance.currentConnectionStatus = ConnectionStatus.CONNECTED
                    callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS)
                    callback.onSuccess(userId)
                }
            }
        }
    }
}
