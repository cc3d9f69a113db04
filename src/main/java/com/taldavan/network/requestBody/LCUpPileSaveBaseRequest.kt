/*
 * Request body carrying one string-keyed map of arbitrary values, empty when omitted.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LCUpPileSaveBaseRequest(
  @JvmField
  val request: Map<String, @JvmSuppressWildcards Any> = LinkedHashMap()
) {

}
