/*
 * Reads one DescRichText object from a response, with a required __typename and an optional color
 * and value. TaldavanToolsConfReader uses it for the object at Conf FIELDS[2].
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.TaldaVanToolsQuery

object ConfDescRichTextReader : Function1<ResponseReader, TaldaVanToolsQuery.DescRichText> {
  override fun invoke(reader: ResponseReader): TaldaVanToolsQuery.DescRichText {
    // The !! throws NullPointerException if __typename is absent or null.
    val __typename = reader.readString(TaldaVanToolsQuery.DescRichText.FIELDS[0])!!
    val color = reader.readString(TaldaVanToolsQuery.DescRichText.FIELDS[1])
    val value = reader.readString(TaldaVanToolsQuery.DescRichText.FIELDS[2])
    return TaldaVanToolsQuery.DescRichText(
      __typename = __typename,
      color = color,
      value = value
    )
  }
}
