/*
 * Tells URL schemes from web URLs by wire string; safeValueOf returns UNKNOWN__ for any string
 * that equals no rawValue.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class GotoUrlCategory(
  override val rawValue: String
) : EnumValue {
  URL_SCHEME("url_scheme"),
  WEB_URL("web_url"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): GotoUrlCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
