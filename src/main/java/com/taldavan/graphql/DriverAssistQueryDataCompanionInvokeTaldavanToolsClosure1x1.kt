/*
 * Parses DriverAssistQuery.TaldavanTools from a required string followed by a nested driver-assist
 * object, which readObject delegates to DriverAssistReader; a null first field throws
 * NullPointerException.
 */
package com.taldavan.graphql

import app.graphql.DriverAssistQuery
import com.apollographql.apollo.api.internal.ResponseReader

object DriverAssistQueryDataCompanionInvokeTaldavanToolsClosure1x1: (ResponseReader) -> DriverAssistQuery.TaldavanTools {
  override operator fun invoke(reader: ResponseReader): DriverAssistQuery.TaldavanTools {
    val tools = DriverAssistQuery.TaldavanTools(reader.readString(DriverAssistQuery.TaldavanTools.FIELDS[0])!!,
        reader.readObject(DriverAssistQuery.TaldavanTools.FIELDS[1], DriverAssistReader))
    return tools
  }
}
