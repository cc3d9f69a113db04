/*
 * Holds an area's name and two integer codes, with JSON key city_code mapped to cityCode; printing
 * an Area yields only its name.
 */
package com.taldavan.pojo.region

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Area(
    val name: String,

    @Json(name = "city_code")
    val cityCode: Int,

    val code: Int
) {

    override fun toString(): String {
        return name
    }
}
