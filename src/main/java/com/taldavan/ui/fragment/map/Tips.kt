/*
 * Holds one suggestion entry. Every field is nullable, and address, id and location accept any
 * JSON value.
 */
package com.taldavan.ui.fragment.map

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tips(
    var adcode: String?,
    var address: Any?,
    var district: String?,
    var id: Any?,
    var location: Any?,
    var name: String?,
    var typecode: String?
)
