/*
 * Holds a city's code, name and parent province code, with JSON key province_code mapped to
 * provinceCode; it prints as its name.
 */
package com.taldavan.pojo.region

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    val code: Int,
    val name: String,

    @Json(name = "province_code")
    val provinceCode: Int
) {
    override fun toString(): String = name
}
