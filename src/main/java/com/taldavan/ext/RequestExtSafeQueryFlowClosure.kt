/*
 * Runs one Apollo query as the body of a flow: on success it emits the response data once, and on
 * any failure it throws an AppError instead, so collectors only ever see one error type. GraphQL
 * errors in the response are thrown inside the try and land in the same catch as transport errors,
 * where the AppError branch lets them through unchanged. Cancellation is rethrown before any
 * mapping.
 */
package com.taldavan.ext

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.squareup.moshi.Moshi
import com.taldavan.network.Apollo
import com.taldavan.network.error.ApolloErrorResponse
import com.taldavan.pojo.error.AppError
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that runs [query], emits its data and turns every failure into an [AppError].
 */
class RequestExtSafeQueryFlowClosure<D : Operation.Data, T, V : Operation.Variables>(
    private val query: Query<D, T, V>,
) : suspend (FlowCollector<T?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T?>) {
        try {
            val response = Apollo.getInstance().query(query).await()
            if (response.hasErrors()) {
                LogUtils.e("safeQueryFlow[${query.name()} has error: \n\t ${response.errors?.firstOrNull()?.message} \t")
                // Only the first GraphQL error's message is used; with no message the code falls
                // back to 799999, and either AppError is caught below and rethrown as it is.
                throw response.errors?.firstOrNull()?.message?.let {
                    AppError(
                        it, 799101
                    )
                } ?: AppError(
                    "Unknown Error", 799999, null
                )
            } else {
                // response.data may be null, and that null is emitted as the single item.
                val data = response.data
                collector.emit(data)
            }
        } catch (e: Throwable) {
            // A collector that stops early (first()) or a cancelled scope passes through as it is.
            if (e is kotlinx.coroutines.CancellationException) throw e
            val error = when (e) {
                is ApolloNetworkException -> {
                    AppError("Network Error", 799100, e)
                }

                is ApolloHttpException -> {
                    try {
                        // Tries to read the HTTP error body as an ApolloErrorResponse and keep its
                        // message with the HTTP status as code; a missing body, a null parse
                        // result or any parse exception all fall through to the 799101 AppError
                        // after the elvis.
                        e.rawResponse()?.body?.source()?.let { source ->
                            val adapter = Moshi.Builder().build().adapter(ApolloErrorResponse::class.java)
                            adapter.fromJson(source)?.let {
                                AppError(it.message, e.code())
                            }
                        }
                    } catch (exception: Exception) {
                        null
                    } ?: AppError("Response Error", 799101, e)
                }

                is ApolloParseException -> {
                    AppError("Response Error", 799101, e)
                }

                is AppError -> {
                    e
                }

                else -> {
                    AppError("Unknown Error", 799999, e)
                }
            }
            throw error
        }

    }
}
