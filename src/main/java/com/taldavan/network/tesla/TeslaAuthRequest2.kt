package com.taldavan.network.tesla

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for exchanging an account access token for a token of the vehicle API; every field has
 * its default.
 */
@JsonClass(generateAdapter = true)
data class TeslaAuthRequest2(
    @field:Json(name = "grant_type") val grantType: String = "urn:ietf:params:oauth:grant-type:jwt-bearer",
    @field:Json(name = "client_id") val clientId: String = "YOUR_CLIENT_ID",
)
