package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class CommunityContentType(
  override val rawValue: String
) : EnumValue {
  /**
   * Unlike most sibling enums, these raw values are uppercase.
   */
  TEXT("TEXT"),
  HTML("HTML"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
