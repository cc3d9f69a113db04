package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue is the exact string sent to and read from the GraphQL schema; UNKNOWN__ catches server
 * values this enum does not list.
 */
enum class ImageUsage(override val rawValue: String) : EnumValue {
  /**
   * 社区-文本
   */
  COMMUNITY_TEXT("community_text"),
  /**
   * 社区-HTML
   */
  COMMUNITY_HTML("community_html"),
  /**
   * 社区-评论
   */
  COMMUNITY_COMMENT("community_comment"),
  /**
   * 用户头像
   */
  AVATAR("avatar"),
  /**
   * 反馈
   */
  FEEDBACK("feedback"),
  /**
   * 跳蚤市场
   */
  FLEA_POST("flea_post"),
  /**
   * 跳蚤市场-评论
   */
  FLEA_COMMENT("flea_comment"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
