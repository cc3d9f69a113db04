/*
 * Serves as the coroutine body that RongIMManager.connectRongIM launches. Inside
 * AuthManager.runWithAuthInfo, it reads the cached RongIM token from the default MMKV store. With
 * no cached token it hands off to RongIMManager.refreshToken, which fetches a token, stores it and
 * connects. With a cached token it connects directly. onSucc and onError pass unchanged to
 * RongConnectCallback or to refreshToken.
 */
package com.taldavan.rongim

import android.util.Log
import app.log.core.util.Logger
import app.rongim.RongConnectCallback
import com.tencent.mmkv.MMKV
import com.taldavan.manager.AuthManager
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CoroutineScope

class ConnectRongIMLambda(
    private val onSucc: (String) -> Unit,
    private val onError: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AuthManager.getInstance().runWithAuthInfo({
            // A null MMKV instance and a missing key both give an empty string, which takes the
            // refresh branch.
            val tk = MMKV.defaultMMKV()?.getString("RONG_IM_TOKEN_KEY", "") ?: ""
            //本地无Token时重新获取
            if (tk.isEmpty()) {
                Logger.log(Log.ERROR, "RongIMManager", "refrestToken")
                RongIMManager.refreshToken(true, onSucc, onError)
            } else {
                Logger.log(Log.ERROR, "RongIMManager", "connect1")
                Logger.log(
                    Log.ERROR,
                    "RongIMManager",
                    RongIM.getInstance().currentConnectionStatus.toString()
                )
                // When the status is already CONNECTED, no connect call is made and neither
                // callback is invoked here.
                if (RongIM.getInstance().currentConnectionStatus !=
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                ) {
                    Logger.log(Log.ERROR, "RongIMManager", "connect2")
                    RongIM.connect(
                        tk,
                        RongConnectCallback(onSucc, onError)
                    )
                }
            }

        }, {
            onError("连接失败,请退出重新进入.")
        }, true)
    }
}
