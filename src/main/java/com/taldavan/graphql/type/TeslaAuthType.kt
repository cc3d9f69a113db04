package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue must match the schema string; unknown server values map to UNKNOWN__.
 */
enum class TeslaAuthType(override val rawValue: String) : EnumValue {
  SSO("sso"),
  OWNER("owner"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
