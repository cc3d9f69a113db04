/*
 * Holds one page of list results, with paging fields and items of a Parcelable type.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FleaMarketListResultBean<T : Parcelable>(
    val totalSize: Int,
    val pageIndex: Int,
    val hasNext: Boolean,
    val pageSize: Int,
    val results: List<T>
)
