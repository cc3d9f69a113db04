package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue must equal the schema string; UNKNOWN__ stands in for values this build does not know.
 */
enum class QRCodeActionType(override val rawValue: String) : EnumValue {
  SCAN("scan"),
  CONFIRM("confirm"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
