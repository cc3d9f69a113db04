package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * 券状态
 */
enum class CouponState(
  override val rawValue: String
) : EnumValue {
  /**
   * Raw values are lowercase and must match the server strings exactly.
   */
  UNUSED("unused"),
  USED("used"),
  EXPIRED("expired"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
