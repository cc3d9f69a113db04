/*
 * Reads one SubTitleRichText object the same way ConfDescRichTextReader reads DescRichText, with a
 * required __typename and an optional color and value. TaldavanToolsConfReader uses it for Conf
 * FIELDS[3].
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.TaldaVanToolsQuery

object ConfSubTitleRichTextReader : Function1<ResponseReader, TaldaVanToolsQuery.SubTitleRichText> {
  override fun invoke(reader: ResponseReader): TaldaVanToolsQuery.SubTitleRichText {
    // A null __typename throws NullPointerException here.
    val __typename = reader.readString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[0])!!
    val color = reader.readString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[1])
    val value = reader.readString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[2])
    return TaldaVanToolsQuery.SubTitleRichText(
      __typename = __typename,
      color = color,
      value = value
    )
  }
}
