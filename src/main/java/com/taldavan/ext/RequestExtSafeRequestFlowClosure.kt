/*
 * Flow body that calls the API once and emits its value, or throws one AppError built from the
 * failure. It uses the same mapping as the ResultWrapper variant but throws instead of wrapping,
 * and lets an AppError through as thrown.
 */
package com.taldavan.ext

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.taldavan.network.error.ApiErrorResponse
import com.taldavan.pojo.error.AppError
import com.blankj.utilcode.util.LogUtils
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Flow body that emits the result of [apiCall] and turns every failure into an [AppError].
 */
class RequestExtSafeRequestFlowClosure<T>(
    private val apiCall: suspend () -> T,
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        try {
            collector.emit(apiCall())
        } catch (throwable: Throwable) {
            // A collector that stops early (first()) or a cancelled scope passes through as it is.
            if (throwable is kotlinx.coroutines.CancellationException) throw throwable
            LogUtils.log(6, "[Request]", "apiCall failed: $throwable")
            // JsonEncodingException extends IOException, so its branch must stay above the
            // IOException one.
            val error = when (throwable) {
                is JsonDataException -> {
                    val message = throwable.message ?: "Response Error"
                    AppError(message, code = 799101, cause = throwable)
                }

                is JsonEncodingException -> {
                    val message = throwable.message ?: "JSON Error"
                    AppError(message, code = 799102, cause = throwable)
                }

                is java.io.IOException, is UnknownHostException -> {
                    AppError("Network Error", code = 799100, cause = throwable)
                }
                is HttpException -> {
                    val code = throwable.code()
                    val errorResponse = ApiErrorResponse.fromHttpException(throwable)
                    // Without a parsed error body, the HTTP status becomes the code and the
                    // exception is kept as cause.
                    errorResponse?.toAppError() ?: AppError("网络异常", code, cause = throwable)
                }
                is AppError->{
                    // An AppError thrown by apiCall is rethrown unchanged, so its own message and
                    // code survive.
                    throwable
                }
                else -> {
                    AppError("Unknown Error", 799999, cause = throwable)
                }
            }

            // Thrown rather than emitted, so the flow ends with this error and downstream
            // operators such as catch receive it.
            throw error
        }

    }
}
