/*
 * Lists the vehicle models, keyed by the lowercase strings the schema sends, with UNKNOWN__ for
 * values not listed.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class VehicleType(override val rawValue: String) : EnumValue {
  MODEL_S("model_s"),
  MODEL_S2("model_s2"),
  MODEL_3("model_3"),
  MODEL_X("model_x"),
  MODEL_Y("model_y"),
  LYCHEE("lychee"),
  TAMARIND("tamarind"),
  CYBERTRUCK("cybertruck"),
  CYBERTRUCK1("cybertruck1"),
  ROADSTER("roadster"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The companion is empty and has no safeValueOf, so mapping a raw string means scanning values()
   * by rawValue.
   */
  companion object
}
