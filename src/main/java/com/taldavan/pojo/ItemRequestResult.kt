/*
 * Wraps a payload of type T with a success flag defaulting to true and an optional error.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonClass
import com.taldavan.pojo.error.AppError

@JsonClass(generateAdapter = true)
data class ItemRequestResult<T>(
    val result: Boolean = true,
    val data: T,
    val error: AppError? = null
)
