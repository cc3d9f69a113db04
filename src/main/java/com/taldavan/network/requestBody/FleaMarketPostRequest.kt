/*
 * Holds a flea market post request's fields. isSoldOut, isPostFree, images and region have
 * defaults, so the JSON may omit them, while every other field is required.
 */
package com.taldavan.network.requestBody

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FleaMarketPostRequest(
    var title: String,
    var description: String,
    var price: Long,
    var contact: String,
    var isSoldOut: Boolean = false,
    var isPostFree: Boolean = false,
    val images: MutableList<String> = mutableListOf(),
    val region: MutableList<String> = mutableListOf(),
    val tagId: String,
    val isNew: Boolean,
    val wearAndTear: Int,
) : Parcelable
