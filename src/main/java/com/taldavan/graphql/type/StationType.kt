/*
 * Names the station kinds by the lowercase strings that the schema uses.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class StationType(override val rawValue: String) : EnumValue {
  SC("sc"),
  DC("dc"),
  GB2015("gb2015"),
  SHARED("shared"),
  USER_ADDED("user_added"),
  TALDAVAN_BANPEN("taldavan_banpen"),
  TALDAVAN_AUTH("taldavan_auth"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, an unmatched string returns UNKNOWN__ instead of throwing. Matching is on
     * rawValue, so "GB2015" also falls to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StationType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
