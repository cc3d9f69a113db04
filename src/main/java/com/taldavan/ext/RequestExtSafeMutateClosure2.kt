/*
 * Runs a GraphQL mutation through the shared Apollo client and turns every outcome into a
 * ResultWrapper instead of throwing. Cancellation is the only failure it rethrows. Failures are
 * sorted by exception type: network (799100), unreadable HTTP error or parse failure (799101), and
 * anything else (799999). An HTTP error whose body parses as ApolloErrorResponse keeps the server
 * message and status code. The instance is meant to be passed to coroutineScope by safeMutate.
 */
package com.taldavan.ext

import com.apollographql.apollo.api.Mutation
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

class RequestExtSafeMutateClosure2<D>(val mutation: Mutation<*, D, *>) :
    suspend (CoroutineScope) -> ResultWrapper<D?> {

    override suspend fun invoke(scope: CoroutineScope): ResultWrapper<D?> {
        return kotlin.runCatching {
            val response = Apollo.getInstance().mutate(mutation).await()
            // A response carrying GraphQL errors counts as a failure even if data is present, and
            // only the first error's message is kept. This return leaves invoke directly from the
            // inline runCatching lambda, so getOrElse never sees it.
            if (response.hasErrors()) {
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
                    // Any of these null results, or an exception while reading or parsing, leaves
                    // resultWrapper null, so the fallback below reports 799101 with the HTTP
                    // exception as cause.
                    val resultWrapper = try {
                        run {
                            // string() consumes the error body, so it can be read only once here.
                            val string = cause.rawResponse()?.body?.string() ?: return@run null
                            val errorResponse = Moshi.Builder().build()
                                .adapter(ApolloErrorResponse::class.java)
                                .fromJson(string) ?: return@run null
                            val error = AppError(errorResponse.message)
                            // The HTTP status goes in the wrapper's code field, not in the
                            // AppError.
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
                    // A malformed success body is reported with the same 799101 code as an
                    // unreadable HTTP error.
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
