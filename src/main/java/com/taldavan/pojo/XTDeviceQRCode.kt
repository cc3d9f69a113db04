/*
 * Holds device QR code data that is parcelable and mapped from JSON, where qrTicket arrives under
 * the key qrticket; linkUrl puts a fixed host path in front of linkCode.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class XTDeviceQRCode(
  /**
   * The ticket for the QR code.
   */
  @Json(name = "qrticket")
  val qrTicket:String?,
  val linkCode:String,
  val isBound:Boolean?,
  val hasBind:Boolean?,
):Parcelable {
  fun linkUrl():String = "wx.qrlink.example/$linkCode"
}
