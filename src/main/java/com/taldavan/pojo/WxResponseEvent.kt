package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 微信授权结果事件
 * @param resultState 结果状态
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class WxResponseEvent(
  val code:String?,
  val resultState:Int?,
  val state:String?
): Parcelable
