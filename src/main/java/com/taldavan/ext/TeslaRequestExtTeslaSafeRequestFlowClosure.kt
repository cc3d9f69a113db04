/*
 * Runs a suspend API call as a flow body, emitting its result or turning any throwable into an
 * AppError that is rethrown. JSON failures and network IOExceptions get fixed codes, and the
 * network case also shows a toast. HTTP errors read the error body first. Two specific error texts
 * publish a timestamp to vinState or urlState. Other statuses show a tip chosen by status code and
 * may start a background FriendlyErrQuery.
 */
package com.taldavan.ext

import app.graphql.FriendlyErrQuery

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.tencent.mmkv.MMKV
import com.taldavan.manager.TeslaManager
import com.taldavan.network.error.ApiErrorResponse
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseCommandResponse
import com.taldavan.utils.JsonAdapter

import com.blankj.utilcode.util.LogUtils

import java.io.IOException
import java.net.UnknownHostException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import retrofit2.HttpException
import com.taldavan.ext.showToast
import com.taldavan.ext.queryFlow

/**
 * Its function type matches a flow builder block, so an instance can be passed as the body of a
 * flow of nullable T.
 */
class TeslaRequestExtTeslaSafeRequestFlowClosure<T>(
    private val apiCall: suspend () -> T
) : suspend (FlowCollector<T?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T?>) {
        try {
            collector.emit(apiCall())
        } catch (e: Throwable) {
            LogUtils.log(6, "[Tesla-Exception]", "apiCall failed: $e")
            val appError = when (e) {
                is JsonDataException -> AppError(
                    message = e.message ?: "Response Error",
                    code = 799101,
                    cause = e
                )

                is JsonEncodingException -> AppError(
                    message = e.message ?: "JSON Error",
                    code = 799102,
                    cause = e
                )

                is IOException, is UnknownHostException -> {
                    "网络未连接，请连接网络".showToast(isLong = false)
                    AppError(
                        message = "网络未连接，请连接网络",
                        code = 799100,
                        cause = e
                    )
                }

                is HttpException -> {
                    // Holds the raw error body text even when parsing it fails, so the
                    // FriendlyErrQuery below can still run with it. It stays empty when no body
                    // string was read.
                    var codeFriend: String = ""
                    val teslaEntity = try {
                        // The !! throws when the exception carries no response. The catch below
                        // turns that, like any parse failure, into a null entity.
                        val responseText = e.response()!!.errorBody()?.string()
                        codeFriend = responseText ?: ""
                        if (responseText != null) {
                            JsonAdapter.adapter.adapter(BaseCommandResponse::class.java).fromJson(responseText)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // A null entity fails both text checks, so an unreadable body falls through to
                    // the status-code table.
                    if (teslaEntity?.error == "no public key") {
                        // Launched rather than awaited, so the AppError below is thrown without
                        // waiting for vinState to receive the current time in milliseconds as a
                        // string.
                        MainScope().launch {
                            TeslaManager.getInstance().vinState.setValue(
                                System.currentTimeMillis()
                                    .toString()
                            )
                        }
                        AppError("异常", e.code(), e)
                    } else if (teslaEntity != null && teslaEntity.error?.contains("Unauthorized missing scopes") == true) {
                        // Because onceResult is false, both the MMKV entry and urlState receive
                        // the current millisecond timestamp as text.
                        MainScope().launch {
                            val onceResult = false
                            MMKV.defaultMMKV()?.putString(
                                "UnauthorizedMissingScopes",
                                if (onceResult) "" else "${System.currentTimeMillis()}"
                            )
                            TeslaManager.getInstance().urlState.setValue(
                                if (onceResult) "" else "${System.currentTimeMillis()}"
                            )
                        }
                        AppError("异常", e.code(), e)
                    } else {
                        // Tip text for the status code, and whether it means the token is no longer valid
                        val (errorMessage, isRealTokenInvalid) = when (e.code()) {
                            -1 -> "休眠中，下拉唤醒" to false
                            -2 -> "正在唤醒中" to false
                            -3 -> "下拉刷新车辆" to false
                            -4 -> "正在连接中" to false
                            0 -> "未知错误，下拉重试" to false
                            401 -> "车辆绑定已失效，请刷新或重新绑定" to true
                            404 -> "请求资源未找到，下拉重试" to false
                            405 -> "移动设备访问已禁用" to false
                            408, 504, 540 -> "请求超时，下拉重试" to false
                            423 -> "账号被锁定，下拉重试" to false
                            500 -> "服务器出错，下拉重试" to false
                            503 -> "服务器维护中，下拉重试" to false
                            else -> "未知错误" to false
                        }
                        // Only a 401 gets a long toast, because it is the one status paired with
                        // true. For example, 504 shares the tip of 408 and 540 and is shown
                        // briefly.
                        errorMessage.showToast(isLong = isRealTokenInvalid)
                        val status = e.code()
                        val apiErrorResponse = ApiErrorResponse.fromHttpException(e)
                        // The query runs on GlobalScope, so it is not cancelled with the caller,
                        // and its outcome never changes the AppError returned below.
                        if (codeFriend.isNotEmpty()) {
                            GlobalScope.launch {
                                val friendlyErrFlow = queryFlow(FriendlyErrQuery(codeFriend))
                                try {
                                    // Collected values are discarded. Failures that get past the
                                    // catch operator are logged below, so they do not escape the
                                    // launched coroutine.
                                    friendlyErrFlow.catch(RequestExtXtCollectClosure4()).collect {
                                    }
                                } catch (it: Exception) {
                                    try {
                                        LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + it.message)
                                        System.out.print("@AppError: 最后的xtCollect异常拦截 " + it.message)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // Prefers the error built by ApiErrorResponse. When that is null, the tip
                        // and status are used instead, so a 503 becomes code 503 with the
                        // maintenance tip.
                        apiErrorResponse?.toAppError() ?: AppError(
                            errorMessage,
                            status,
                            e
                        )
                    }
                }

                is AppError -> e
                else -> AppError(
                    message = "Unknown Error",
                    code = 799999,
                    cause = e
                )
            }
            // Every branch yields an AppError, so collectors receive that instead of the original
            // throwable, which is kept only as its cause.
            throw appError
        }
    }
}
