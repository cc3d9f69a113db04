package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue is what goes over the wire; renaming a constant is safe, changing its rawValue is not.
 */
enum class SortType(override val rawValue: String) : EnumValue {
  DEFAULT("default"),
  CREATED_AT("created_at"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
