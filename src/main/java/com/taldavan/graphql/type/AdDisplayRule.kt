/*
 * Enumerates the string values a display rule can take, each kept in rawValue for GraphQL
 * serialization.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 广告显示规则
 */
enum class AdDisplayRule(
  override val rawValue: String
) : EnumValue {
  CLOSED("closed"),
  FIRST("first"),
  RANDOM("random"),
  SEQUENCE("sequence"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AdDisplayRule {
      // The match is exact and case-sensitive, so "Random" yields UNKNOWN__ rather than RANDOM.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
