/*
 * Enumerates the two creation types by wire string; safeValueOf returns the matching constant, or
 * UNKNOWN__ when no rawValue is equal.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class CreateType(
  override val rawValue: String
) : EnumValue {
  OFFLINE("offline"),
  YOUZAN("youzan"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CreateType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
