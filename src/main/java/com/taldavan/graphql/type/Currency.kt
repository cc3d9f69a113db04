package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 货币单位
 */
enum class Currency(
  override val rawValue: String
) : EnumValue {
  CNY("CNY"),
  USD("USD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Currency {
      // Codes are matched exactly, so lowercase "cny" yields UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
