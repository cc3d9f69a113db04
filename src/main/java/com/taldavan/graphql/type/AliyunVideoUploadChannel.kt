/*
 * Names the single upload channel, community, by its wire string; safeValueOf maps any other
 * string, including "Community", to UNKNOWN__.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 阿里云视频上传链路
 */
enum class AliyunVideoUploadChannel(
  override val rawValue: String
) : EnumValue {
  COMMUNITY("community"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AliyunVideoUploadChannel {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
