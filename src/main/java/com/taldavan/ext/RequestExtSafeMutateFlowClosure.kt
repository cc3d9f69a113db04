/*
 * Runs a GraphQL mutation for mutationFlow and emits its data to the flow collector, turning every
 * failure except cancellation into a thrown AppError. It uses the same exception-type triage and
 * codes as RequestExtSafeMutateClosure2, but it throws instead of returning GenericError. A
 * response with GraphQL errors is thrown inside runCatching, so it goes through that same triage.
 * Only a successful result reaches emit, and a response with null data still emits null.
 */
package com.taldavan.ext

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.apollographql.apollo.coroutines.await
import com.squareup.moshi.Moshi
import com.taldavan.network.Apollo
import com.taldavan.network.error.ApolloErrorResponse
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class RequestExtSafeMutateFlowClosure<D>(val mutation: Mutation<*, D, *>) :
    suspend (FlowCollector<D?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<D?>) {
        val data = kotlin.runCatching {
            val response = Apollo.getInstance().mutate(mutation).await()
            if (response.hasErrors()) {
                // This is caught by getOrElse below. Unless AppError matches an earlier branch,
                // the else branch wraps it again as code 799999, keeping its message and using it
                // as the cause.
                throw AppError(response.errors!!.first().message)
            }
            response.data
        }.getOrElse { cause ->
            // 所有异常统一转为[AppError]抛出
            when (cause) {
                is CancellationException -> throw cause

                is ApolloNetworkException -> {
                    throw AppError(code = 799100, message = "Network Error", cause = cause)
                }

                is ApolloHttpException -> {
                    val result = try {
                        run {
                            val string =
                                cause.rawResponse()?.body?.source() ?: return@run null
                            val errorResponse = Moshi.Builder().build()
                                .adapter(ApolloErrorResponse::class.java)
                                .fromJson(string) ?: return@run null
                            // Here the HTTP status goes into the AppError itself, since a thrown
                            // error has no wrapper to carry it.
                            AppError(errorResponse.message, cause.code())
                        }
                    } catch (e: Exception) {
                        // A failure to read or parse the body also yields 799101, but its cause is
                        // the parsing exception, not the HTTP exception.
                        AppError(
                            code = 799101,
                            message = "Response Error",
                            cause = e
                        )
                    }
                    throw result ?: AppError(
                        code = 799101,
                        message = "Response Error",
                        cause = cause
                    )
                }

                is ApolloParseException -> {
                    throw AppError(
                        code = 799101,
                        message = "Response Error",
                        cause = cause
                    )
                }

                else -> {
                    // Unknown failures keep their own message when there is one; otherwise they
                    // fall back to "Unknown Error " with its trailing space.
                    throw AppError(
                        code = 799999,
                        message = cause.message ?: "Unknown Error ",
                        cause = cause
                    )
                }
            }
        }
        // Emitted outside runCatching, so a collector that stops early (first()) is not turned into an AppError.
        collector.emit(data)
    }
}
