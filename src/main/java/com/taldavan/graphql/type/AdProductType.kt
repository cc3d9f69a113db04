package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 商品类型
 */
enum class AdProductType(
  override val rawValue: String
) : EnumValue {
  YOUZAN("youzan"),
  GIGA("giga"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * No safeValueOf is declared, unlike several sibling enums.
   */
  companion object
}
