/*
 * Runs a GraphQL query through the shared Apollo client and always returns a ResultWrapper, never
 * throwing except for coroutine cancellation. The triage matches the mutation closure: network
 * 799100, parse failure or unreadable HTTP error 799101, everything else 799999. A response with
 * GraphQL errors becomes a GenericError built from its first error's message. An HTTP error body
 * that parses as ApolloErrorResponse keeps the server message plus the status code. The instance
 * is meant to be passed to coroutineScope by safeQuery.
 */
package com.taldavan.ext

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.apollographql.apollo.coroutines.await
import com.squareup.moshi.Moshi
import com.taldavan.network.Apollo
import com.taldavan.network.ResultWrapper
import com.taldavan.network.error.ApolloErrorResponse
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RequestExtSafeQueryClosure2<Data>(val query: Query<*, Data, *>) :
    suspend (CoroutineScope) -> ResultWrapper<Data?> {

    override suspend fun invoke(scope: CoroutineScope): ResultWrapper<Data?> {
        return kotlin.runCatching {
            val response = Apollo.getInstance().query(query).await()
            if (response.hasErrors()) {
                // Returning from inside the inline runCatching lambda exits invoke at once,
                // skipping the exception triage below.
                return ResultWrapper.GenericError(
                    error = AppError(response.errors!!.first().message),
                    code = null
                )
            }
            ResultWrapper.Success(response.data)
        }.getOrElse { cause ->
            when (cause) {
                is CancellationException -> throw cause

                is ApolloNetworkException -> {
                    val error = AppError(code = 799100, message = "Network Error", cause = cause)
                    ResultWrapper.GenericError(error = error, code = null)
                }

                is ApolloHttpException -> {
                    // The server message is used only when the body exists and Moshi parses it to
                    // a non-null object; any other outcome, including a thrown exception, becomes
                    // null and falls back to 799101.
                    val resultWrapper = try {
                        run {
                            val string = cause.rawResponse()?.body?.string() ?: return@run null
                            val errorResponse = Moshi.Builder().build()
                                .adapter(ApolloErrorResponse::class.java)
                                .fromJson(string) ?: return@run null
                            val error = AppError(errorResponse.message)
                            // Only this branch fills code, with the HTTP status such as 401; every
                            // other failure leaves it null.
                            ResultWrapper.GenericError(error = error, code = cause.code())
                        }
                    } catch (e: Exception) {
                        null
                    }
                    resultWrapper ?: ResultWrapper.GenericError(
                        error = AppError(
                            code = 799101,
                            message = "Response Error",
                            cause = cause
                        ),
                        code = null
                    )
                }

                is ApolloParseException -> {
                    // A parse failure shares 799101 with the HTTP fallback, so callers cannot tell
                    // the two apart by code.
                    ResultWrapper.GenericError(
                        error = AppError(
                            code = 799101,
                            message = "Response Error",
                            cause = cause
                        ),
                        code = null
                    )
                }

                else -> {
                    // Whatever remains gets the generic 799999 code, with the original throwable
                    // kept as cause.
                    val error = AppError(
                        code = 799999,
                        message = "Unknown Error",
                        cause = cause
                    )
                    ResultWrapper.GenericError(error = error, code = null)
                }
            }
        }
    }
}
