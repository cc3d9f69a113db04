package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue strings mirror the schema's order status values; anything unlisted should be treated as
 * UNKNOWN__.
 */
enum class OrderStatus(override val rawValue: String) : EnumValue {
  BOOKED("booked"),
  DELIVERED("delivered"),
  POST_DELIVERY("post_delivery"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
