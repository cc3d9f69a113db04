/*
 * Turns GraphQL queries, mutations and suspend REST calls into one of two shapes. One is a
 * ResultWrapper that reports failure as GenericError instead of throwing (safeQuery, safeMutate,
 * safeRequest). The other is a cold Flow that, per the doc comments, throws AppError on failure.
 * The top-level functions do no network work themselves: each hands a closure object to
 * coroutineScope or flow, so the request runs when that scope executes or when the flow is
 * collected. asResultWrapper turns such a Flow back into a ResultWrapper, and toFlow picks the
 * query or mutation path from the operation's runtime type.
 */
package com.taldavan.ext

import app.graphql.UploadImageMutation
import app.log.core.util.Logger
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.taldavan.graphql.type.ImageUsage
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.error.AppError
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * 收集[Flow]的最后一个值，异常转为[ResultWrapper.GenericError]
 */
suspend fun <T> Flow<T>.asResultWrapper(): ResultWrapper<T?> {
    return try {
        // Each emission overwrites the held value, so a flow emitting a, b, c yields Success(c),
        // and an empty flow yields Success(null).
        val result = AtomicReference<T?>(null)
        collect { result.set(it) }
        ResultWrapper.Success(result.get())
    } catch (e: AppError) {
        // An AppError thrown by the flow is passed through unchanged, with no HTTP code.
        ResultWrapper.GenericError(e, null)
    } catch (e: Exception) {
        Logger.error("asResultWrapper failed: $e")
        val error = AppError(code = 799999, message = "Unknown Error", cause = e)
        ResultWrapper.GenericError(error, null)
    }
}

suspend fun <D> safeMutate(mutation: Mutation<*, D, *>): ResultWrapper<D?> {
    return coroutineScope(RequestExtSafeMutateClosure2(mutation))
}

fun <D> mutationFlow(mutation: Mutation<*, D, *>): Flow<D?> {
    return flow(RequestExtSafeMutateFlowClosure(mutation))
}

suspend fun <Data> safeQuery(query: Query<*, Data, *>): ResultWrapper<Data?> {
    return coroutineScope(RequestExtSafeQueryClosure2(query))
}

/**
 * 发起[query], 失败统一转为[AppError]抛出
 */
fun <D : Operation.Data, T, V : Operation.Variables> queryFlow(query: Query<D, T, V>): Flow<T?> {
    return flow(RequestExtSafeQueryFlowClosure(query))
}

/**
 * 查询或变更都转为[Flow], 失败统一转为[AppError]抛出
 */
fun <D : Operation.Data, T, V : Operation.Variables> Operation<D, T, V>.toFlow(): Flow<T?> {
    // Query is checked before Mutation, and any other Operation subtype fails immediately, before
    // any flow is built.
    return when (this) {
        is Query<D, T, V> -> queryFlow(this)
        is Mutation<D, T, V> -> mutationFlow(this)
        else -> throw IllegalArgumentException("Unknown operation ${name().name()}")
    }
}

/**
 * REST请求转为[Flow], 失败统一转为[AppError]抛出
 */
fun <T> requestFlow(block: suspend () -> T): Flow<T> {
    return flow(RequestExtSafeRequestFlowClosure(block))
}

/**
 * This overload lets callers use one entry name for both REST blocks and GraphQL operations.
 */
fun <D : Operation.Data, T, V : Operation.Variables> requestFlow(operation: Operation<D, T, V>): Flow<T?> {
    return operation.toFlow()
}

/**
 * REST请求, 失败不抛出, 以[ResultWrapper.GenericError]返回
 */
suspend fun <T> safeRequest(apiCall: suspend () -> T): ResultWrapper<T> {
    return coroutineScope(RequestExtSafeRequestClosure2(apiCall))
}

/**
 * 展示给用户的错误信息: [AppError]带的信息, 否则[default]
 */
fun Throwable.errorMessage(default: String): String {
    // A non-AppError throwable always yields the default, even when it has its own message; so
    // does an AppError whose message is null or empty.
    val msg = (this as? AppError)?.message
    return if (msg.isNullOrEmpty()) default else msg
}

/**
 * 上传图片, 发出服务端保存的文件信息; 失败统一转为[AppError]抛出
 */
fun uploadFile(
    file: File,
    mimeType: String?,
    fileName: String?,
    usage: ImageUsage,
    width: Int,
    height: Int
): Flow<UploadImageMutation.FileUpload?> {
    // The "image/jpeg" fallback applies only to the file part, while the separate mime type input
    // receives the caller's value as given, possibly null.
    val mutation = UploadImageMutation(
        FileUpload(mimeType ?: "image/jpeg", file.path),
        width,
        height,
        usage,
        Input.optional(fileName),
        Input.optional(mimeType)
    )
    return RequestExtSafeUploadImageInlinedMapClosure(mutationFlow(mutation))
}
