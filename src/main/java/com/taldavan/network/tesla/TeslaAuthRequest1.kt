/*
 * Holds the authorization-code token request that Moshi serializes with snake_case keys; only
 * codeVerifier and code lack defaults, so callers must always supply them.
 */
package com.taldavan.network.tesla

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeslaAuthRequest1(
    @field:Json(name = "grant_type") val grantType: String = "authorization_code",
    @field:Json(name = "client_id") val clientId: String = "YOUR_CLIENT_ID",
    @field:Json(name = "code_verifier") val codeVerifier: String,
    val code: String,
    @field:Json(name = "redirect_uri") val redirectUri: String = "https://app.example/api/services/tesla/auth/callback",
)
