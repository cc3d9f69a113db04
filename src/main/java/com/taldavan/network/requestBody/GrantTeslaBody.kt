package com.taldavan.network.requestBody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrantTeslaBody(
    val teslaGranted: Boolean = true
)
