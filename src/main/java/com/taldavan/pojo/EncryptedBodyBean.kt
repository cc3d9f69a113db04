/*
 * Holds one string, data; the annotation makes Moshi build its adapter ahead of time.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptedBodyBean(
    val data: String
)
