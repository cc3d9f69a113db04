/*
 * Runs a suspend API call and returns its value as ResultWrapper.Success, or as a
 * ResultWrapper.GenericError holding an AppError picked by exception type, so callers branch on
 * the result instead of catching. Cancellation is the one failure rethrown. The second
 * GenericError argument is the HTTP status for HttpException and null in every other branch.
 */
package com.taldavan.ext

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.taldavan.network.ResultWrapper
import com.taldavan.network.error.ApiErrorResponse
import com.taldavan.pojo.error.AppError
import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Runs [apiCall] and wraps its result, or the failure mapped to an [AppError], in a [ResultWrapper].
 */
class RequestExtSafeRequestClosure2<T>(
    private val apiCall: suspend () -> T,
) : suspend (CoroutineScope) -> ResultWrapper<T> {

    override suspend fun invoke(scope: CoroutineScope): ResultWrapper<T> {
        return try {
            // Every outcome, including failures, is returned as a ResultWrapper. Only
            // cancellation is rethrown to the caller.
            ResultWrapper.Success(apiCall())
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            LogUtils.log(6, "[Request]", "apiCall failed: $throwable")
            // Order matters: Moshi's JsonEncodingException is an IOException, so it has to be
            // matched before the IOException branch or malformed JSON would be reported as a
            // network error.
            when (throwable) {
                is JsonDataException -> {
                    // A null exception message falls back to a fixed text while the code stays
                    // 799101.
                    val message = throwable.message ?: "Response Error"
                    ResultWrapper.GenericError(AppError(message, code = 799101, cause = throwable), null)
                }

                is JsonEncodingException -> {
                    val message = throwable.message ?: "JSON Error"
                    ResultWrapper.GenericError(AppError(message, code = 799102, cause = throwable), null)
                }

                is IOException -> {
                    ResultWrapper.GenericError(
                        AppError(
                            "Network Error", code = 799100, cause = throwable
                        ), null
                    )
                }

                is HttpException -> {
                    // If the error body yields no ApiErrorResponse, the status itself becomes the
                    // AppError code, e.g. a 503 gives AppError("Unknown Error", 503) and
                    // GenericError code 503.
                    val code = throwable.code()
                    val errorResponse = ApiErrorResponse.fromHttpException(throwable)
                    ResultWrapper.GenericError(
                        errorResponse?.toAppError() ?: AppError("Unknown Error", code), code
                    )
                }

                else -> {
                    ResultWrapper.GenericError(
                        AppError("Unknown Error", 799999, cause = throwable), null
                    )
                }
            }
        }
    }
}
