/*
 * Names the vehicle view kinds by their schema strings. The empty companion offers no string
 * lookup, and UNKNOWN__ covers unlisted values.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class VehicleViewType(override val rawValue: String) : EnumValue {
  AIR_ROOF("air_roof"),
  CALL_ROOF("call_roof"),
  FRONT("front"),
  BREAKDOWN_REAR("breakdown_rear"),
  NORMAL_REAR("normal_rear"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
