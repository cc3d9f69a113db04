/*
 * Defines the two jump types, popup and inside, plus UNKNOWN__, which safeValueOf returns for any
 * string that matches neither.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 跳转类型
 */
enum class AdGotoType(
  override val rawValue: String
) : EnumValue {
  POPUP("popup"),
  INSIDE("inside"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AdGotoType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
