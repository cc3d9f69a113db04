/*
 * Generic search result page: paging counters, a continuation cursor, a users list and results of
 * a Parcelable type T.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAllListResultBean<T : Parcelable>(
    val pageSize: Int,
    val totalSize: Int,
    val nextPage: Int,
    val hasNext: Boolean,
    val users: List<UserInfo>,
    val results: List<T>,
    val nextPageCursor: String,
)
