/*
 * Generic search result page with paging counters, results of a Parcelable type T and a cursor,
 * but no users list.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchListResultBean<T : Parcelable>(
    val pageSize: Int,
    val totalSize: Int,
    val nextPage: Int,
    val hasNext: Boolean,
    val results: List<T>,
    val nextPageCursor: String, // 下一页
)
