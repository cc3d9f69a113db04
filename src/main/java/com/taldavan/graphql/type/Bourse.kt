package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 交易所（名称）
 */
enum class Bourse(
  override val rawValue: String
) : EnumValue {
  NASDAQ("NASDAQ"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Bourse {
      // Only "NASDAQ" matches, case-sensitively; any other exchange name becomes UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
