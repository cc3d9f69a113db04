/*
 * Lists the merging kinds that the GraphQL schema sends as lowercase strings, with UNKNOWN__
 * catching any value not listed.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MergingType(override val rawValue: String) : EnumValue {
  AUTO("auto"),
  WECHAT_APP("wechat_app"),
  APPLE("apple"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly and case-sensitively, so "apple" gives APPLE and "Apple" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MergingType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
