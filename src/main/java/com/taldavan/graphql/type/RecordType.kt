/*
 * Maps the charging and journey record kinds to their schema strings, with UNKNOWN__ standing for
 * anything else.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class RecordType(override val rawValue: String) : EnumValue {
  CHARGING("charging"),
  JOURNEY("journey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() for a matching rawValue, so "journey" gives JOURNEY and "Journey" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RecordType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
