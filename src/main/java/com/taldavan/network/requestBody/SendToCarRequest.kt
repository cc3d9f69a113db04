/*
 * A request body with a type string and a Data payload whose five fields may each be null, read
 * and written as JSON.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendToCarRequest(
        val type: String,
        val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
            var title: String?,
            var city: String?,
            var url: String?,
            var longitude: Double?,
            var latitude: Double?
    )

    companion object
}
