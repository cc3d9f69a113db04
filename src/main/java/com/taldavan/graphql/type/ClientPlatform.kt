/*
 * Lists client platforms by wire string, including WECHATAPP and XIAOTEBACKEND; safeValueOf
 * matches rawValue exactly and returns UNKNOWN__ when nothing matches.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 客户端平台
 */
enum class ClientPlatform(
  override val rawValue: String
) : EnumValue {
  BROWSER("browser"),
  IOS("ios"),
  ANDROID("android"),
  /**
   * 微信小程序
   */
  WECHATAPP("wechatapp"),
  XIAOTEBACKEND("xiaotebackend"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ClientPlatform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
