/*
 * Enumerates ad media as image or stock; safeValueOf scans values() in order and falls back to
 * UNKNOWN__ when no rawValue equals the input.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AdMediaType(
  override val rawValue: String
) : EnumValue {
  IMAGE("image"),
  STOCK("stock"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AdMediaType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
