/*
 * Receives the RongIM token mutation result from RongIMManager.refreshToken. It caches a non-empty
 * token under the same MMKV key that ConnectRongIMLambda reads. When connect is true, it also
 * connects RongIM with that token unless the status is already CONNECTED.
 */
package com.taldavan.rongim

import android.util.Log
import app.log.core.util.Logger
import app.graphql.RongIMTokenMutation
import app.rongim.RongConnectCallback
import com.tencent.mmkv.MMKV
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.flow.FlowCollector

class TokenConnectCollector(
    private val connect: Boolean,
    private val onSucc: (String) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<RongIMTokenMutation.Data?> {
    override suspend fun emit(value: RongIMTokenMutation.Data?) {
        val token = value?.ensureRongcloudUser?.rongcloudUser?.token
        // A null value, a missing nested field or an empty token does nothing: nothing is stored,
        // no connect is made and neither callback runs.
        if (!token.isNullOrEmpty()) {
            // If defaultMMKV() returns null the token is not cached, but the connect below still
            // runs.
            MMKV.defaultMMKV()?.putString("RONG_IM_TOKEN_KEY", token)
            if (connect) {
                Logger.log(Log.ERROR, "RongIMManager", "connect1")
                Logger.log(
                    Log.ERROR,
                    "RongIMManager",
                    RongIM.getInstance().currentConnectionStatus.toString()
                )
                if (RongIM.getInstance().currentConnectionStatus !=
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                ) {
                    Logger.log(Log.ERROR, "RongIMManager", "connect2")
                    RongIM
                        .connect(
                            token,
                            RongConnectCallback(onSucc, onError)
                        )
                }
            }
        }
    }
}
