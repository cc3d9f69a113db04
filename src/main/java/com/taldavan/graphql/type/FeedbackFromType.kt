package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 反馈信息的
 * 扩展来源
 */
enum class FeedbackFromType(
  override val rawValue: String
) : EnumValue {
  COMMUNITY("community"),
  COMMENT("comment"),
  /**
   * 闲置市场
   */
  FLEAMARKET("fleaMarket"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedbackFromType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
