package com.taldavan.rongim

import app.log.core.util.Logger
import app.graphql.RongIMTokenMutation
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.taldavan.ext.mutationFlow

//获得融云Token
object RongIMManager {

    /** Connects RongIM with the cached token, or a fresh one when none is cached. */
    fun connectRongIM(onSucc: (String) -> Unit, onError: (String) -> Unit) {
        MainScope().launch(block = ConnectRongIMLambda(onSucc, onError))
    }

    /**
     * Exceptions from the mutation or the collector are logged and reported to callers through
     * onError.
     */
    suspend fun refreshToken(connect: Boolean, onSucc: (String) -> Unit, onError: (String) -> Unit) {
        val flow = mutationFlow(RongIMTokenMutation())
        try {
            // The catch operator handles upstream flow errors; the outer try covers what escapes
            // it, including collector failures.
            flow.catch { e ->
                RequestExtXtCollectClosure4().invoke(this, e)
                onError(e.message ?: "")
            }
                .collect(TokenConnectCollector(connect, onSucc, onError))
        } catch (e: Exception) {
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            onError(e.message ?: "")
        }
    }
}
