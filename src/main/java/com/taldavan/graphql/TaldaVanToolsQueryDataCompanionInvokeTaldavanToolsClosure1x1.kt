package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.TaldaVanToolsQuery

object TaldaVanToolsQueryDataCompanionInvokeTaldavanToolsClosure1x1 : Function1<ResponseReader, TaldaVanToolsQuery.TaldavanTools> {
  override fun invoke(reader: ResponseReader): TaldaVanToolsQuery.TaldavanTools {
    // Builds TaldavanTools from __typename, which must be non-null, and conf, which stays null when
    // the list field is absent.
    val __typename = reader.readString(TaldaVanToolsQuery.TaldavanTools.FIELDS[0])!!
    val conf = reader.readList(TaldaVanToolsQuery.TaldavanTools.FIELDS[1], TaldavanToolsConfListReader)
    return TaldaVanToolsQuery.TaldavanTools(
      __typename = __typename,
      conf = conf
    )
  }
}
