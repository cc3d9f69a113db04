/*
 * Answers a JS bridge call with the session token from AuthManager's current auth info. If no auth
 * info is set, it passes null to the callback.
 */
package app.common

import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * 提供 Session Token 给H5使用相关api接口
 */
object SessionTokenProvider : BridgeHandler {

    override fun handler(key: String?, callback: CallBackFunction) {
        val sessionToken = (AuthManager.getInstance().authInfo.value as AuthInfo?)?.sessionToken
        callback.onCallBack(sessionToken)
    }
}
