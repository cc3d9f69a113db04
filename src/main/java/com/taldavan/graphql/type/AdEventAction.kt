/*
 * Lists ad event actions as impress and click pairs for each placement, with close added for mall,
 * popup and community ad; each constant carries its wire string in rawValue.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AdEventAction(
  override val rawValue: String
) : EnumValue {
  IMPRESS_SCREEN_SPLASH("impress_screen_splash"),
  CLICK_SCREEN_SPLASH("click_screen_splash"),
  IMPRESS_STOCK("impress_stock"),
  CLICK_STOCK("click_stock"),
  IMPRESS_BANNER("impress_banner"),
  CLICK_BANNER("click_banner"),
  IMPRESS_MALL("impress_mall"),
  CLICK_MALL("click_mall"),
  CLOSE_MALL("close_mall"),
  IMPRESS_POPUP("impress_popup"),
  CLICK_POPUP("click_popup"),
  CLOSE_POPUP("close_popup"),
  IMPRESS_COMMUNITY_AD("impress_community_ad"),
  CLICK_COMMUNITY_AD("click_community_ad"),
  CLOSE_COMMUNITY_AD("close_community_ad"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The companion object is empty, so this enum has no safeValueOf helper, and any string lookup
   * must compare rawValue itself.
   */
  companion object
}
