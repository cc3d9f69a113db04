package app.network

import com.squareup.moshi.JsonClass

/**
 * The app server's answer envelope: a status code, a message and the data asked for.
 */
@JsonClass(generateAdapter = true)
data class ApiResults<T>(
    val code: Int?,
    val msg: String?,
    val data: T?
)
