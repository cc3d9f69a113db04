/*
 * Provides building blocks that flow pipelines pass into their operators for network results and
 * login state. The login step runs in order: store the info, pause, then sync, and it logs out if
 * any stage fails.
 */
package com.taldavan.ext.flow

import app.log.core.util.Logger
import com.taldavan.manager.AuthManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.error.AppError
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 仅收集[ResultWrapper.GenericError]的异常, 但是不处理
 */
suspend inline fun collectGenericError(result: Any) {
    // The cast throws ClassCastException when result is any other wrapper type.
    val err: AppError = (result as ResultWrapper.GenericError).error
}

/**
 * 仅当网络, socket 等IO发生异常时, 重试
 */
val retryWhenIOException: suspend (Throwable) -> Boolean = { t -> t is IOException }

/**
 * 保存用户信息到本地, sync远程用户信息
 */
val saveAndSyncUserInfo: suspend (AuthInfo) -> Unit = { info ->
    try {
        AuthManager.instance.saveAuthInfo(info)
        delay(300)
        // A null first emission counts as a failure and goes to the catch block like any thrown
        // error.
        AuthManager.instance.syncUserInfo(2)
            .first() ?: throw Exception("syncUserInfo failed!") //手动调用同步用户信息
        Logger.i("saveAndSyncUserInfo, done!")
    } catch (t: Throwable) {
        Logger.e("saveAndSyncUserInfo failed: $t")
        // Logging out before rethrowing undoes the saved login, and the caller still receives the
        // original throwable.
        AuthManager.instance.logout()
        throw t
    }
}

/**
 * 捕获异常并统一转为[AppError]交给[action]
 */
fun <T> Flow<T>.catchAppError(action: suspend FlowCollector<T>.(AppError) -> Unit): Flow<T> {
    return catch(FlowExtCatchAppErrorClosure(action))
}
