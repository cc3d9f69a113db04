package com.taldavan.ext

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import app.log.core.util.Logger
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.error.AppError
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * 收集[Flow]的最后一个值，异常转为[ResultWrapper.GenericError]
 */
suspend fun <T> Flow<T>.asResultWrapper(): ResultWrapper<T?> {
    // An empty flow yields Success(null); only the last emitted value is kept.
    return try {
        val result = AtomicReference<T?>(null)
        collect { result.set(it) }
        ResultWrapper.Success(result.get())
    } catch (e: AppError) {
        ResultWrapper.GenericError(e, null)
    } catch (e: Exception) {
        Logger.error("asResultWrapper failed: $e")
        // Anything else is logged and given the catch-all code 799999.
        val error = AppError(code = 799999, message = "Unknown Error", cause = e)
        ResultWrapper.GenericError(error, null)
    }
}

suspend fun <D> safeMutate(mutation: Mutation<*, D, *>): ResultWrapper<D?> {
    // GraphQL errors, network, HTTP and parse failures all come back as GenericError rather than
    // being thrown.
    return coroutineScope(RequestExtSafeMutateClosure2(mutation))
}

fun <D> safeMutateFlow(mutation: Mutation<*, D, *>): Flow<D?> {
    // Unlike safeMutate, failures are thrown as AppError, so collect through asResultWrapper or
    // catch AppError.
    return flow(RequestExtSafeMutateFlowClosure(mutation))
}

suspend fun <Data> safeQuery(query: Query<*, Data, *>): ResultWrapper<Data?> {
    return coroutineScope(RequestExtSafeQueryClosure2(query))
}

fun <D : Operation.Data, T, V : Operation.Variables> safeQueryFlow(query: Query<D, T, V>): Flow<T?> {
    // Failures are thrown as AppError, like safeMutateFlow.
    return flow(RequestExtSafeQueryFlowClosure(query))
}

fun <T> safeRequestFlow(apiCall: suspend () -> T): Flow<T> {
    // A REST call as a flow of its one result; failures are thrown as AppError.
    return flow(RequestExtSafeRequestFlowClosure(apiCall))
}
