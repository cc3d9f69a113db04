package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class StoreType(override val rawValue: String) : EnumValue {
  /**
   * App内购
   */
  APP("app"),
  /**
   * 小程序内购
   */
  MINI_PROGRAM("mini_program"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched input, including an empty string, yields UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): StoreType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
