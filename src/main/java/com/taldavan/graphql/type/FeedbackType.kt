package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 反馈类型
 */
enum class FeedbackType(
  override val rawValue: String
) : EnumValue {
  /**
   * Report is the only defined type; anything else is UNKNOWN__.
   */
  REPORT("report"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
