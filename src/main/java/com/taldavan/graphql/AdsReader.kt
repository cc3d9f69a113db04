/*
 * Builds an Ads value from a GraphQL response by reading thirteen fields in the order of
 * Ads.FIELDS and passing them to the constructor by position. Field 0 must be present. Fields 2, 5
 * and 8 are turned into enum values, and field 10 goes through the custom-type reader.
 */
package com.taldavan.graphql

import app.comment.graphql.Ads
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.AdProductType

object AdsReader : (ResponseReader) -> Ads {
    override fun invoke(reader: ResponseReader): Ads {
        val RESPONSE_FIELDS = Ads.FIELDS
        // Each index here must match both Ads.FIELDS and the constructor's parameter order. Most
        // arguments are nullable strings, so reordering either side would swap values without any
        // type error.
        return Ads(
          reader.readString(RESPONSE_FIELDS[0])!!, 
          reader.readString(RESPONSE_FIELDS[1]), 
          reader.readString(RESPONSE_FIELDS[2])?.let { AdGotoType.Companion.safeValueOf(it) }, 
          reader.readString(RESPONSE_FIELDS[3]), 
          reader.readString(RESPONSE_FIELDS[4]), 
          reader.readString(RESPONSE_FIELDS[5])?.let { AdMediaType.Companion.safeValueOf(it) }, 
          reader.readString(RESPONSE_FIELDS[6]), 
          reader.readString(RESPONSE_FIELDS[7]), 
          reader.readString(RESPONSE_FIELDS[8])?.let { rawValue ->
              // an unrecognised raw value falls back to UNKNOWN__
              AdProductType.values().firstOrNull { it.rawValue == rawValue } ?: AdProductType.UNKNOWN__
          }, 
          reader.readString(RESPONSE_FIELDS[9]), 
          reader.readCustomType(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField), 
          reader.readString(RESPONSE_FIELDS[11]), 
          reader.readString(RESPONSE_FIELDS[12])
        )
    }

}
