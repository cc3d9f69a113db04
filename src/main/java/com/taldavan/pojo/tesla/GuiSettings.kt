package com.taldavan.pojo.tesla

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The fleet API's gui_settings block; the app keeps it with the vehicle detail and reads none of
 * its fields.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class GuiSettings : Parcelable
