/*
 * A generic envelope that pairs an optional payload of type T with an optional count.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    val response: T?,
    val count: Int?
)
