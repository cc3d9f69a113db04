/*
 * Software update status with an expected duration in seconds; parcelable through Parcelize and
 * read from JSON by SoftwareUpdateJsonAdapter.
 */
package com.taldavan.pojo.tesla

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SoftwareUpdate(
  @Json(name = "expected_duration_sec") var expectedDurationSec: Long?,
  var state: String?,
) : Parcelable
