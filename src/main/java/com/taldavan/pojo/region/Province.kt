/*
 * Holds a province's code, name, integer alone and its cities; prints as its name.
 */
package com.taldavan.pojo.region

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Province(
    val code: Int,
    val name: String,
    val alone: Int,
    val cities: List<City>
) {
    override fun toString(): String = name
}
