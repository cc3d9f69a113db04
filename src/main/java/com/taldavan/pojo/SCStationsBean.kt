/*
 * Parcelable holder for a list of stations, with a generated Moshi adapter.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@kotlinx.parcelize.Parcelize
@JsonClass(generateAdapter = true)
data class SCStationsBean(
    val stations: List<StationBean>,
) : Parcelable
