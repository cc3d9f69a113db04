/*
 * Reads each list item as a non-null string and converts it to ClientPlatform through safeValueOf,
 * so a null item throws.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.ClientPlatform

object ConfPlatformReader : Function1<ResponseReader.ListItemReader, ClientPlatform> {
  override fun invoke(reader: ResponseReader.ListItemReader): ClientPlatform = reader.readString()!!.let{ ClientPlatform.safeValueOf(it) }
}
