/*
 * Builds DriverAssistQuery.DriverAssist from four string fields read by FIELDS index, and serves
 * as the nested reader for TaldavanTools.
 */
package com.taldavan.graphql

import app.graphql.DriverAssistQuery
import com.apollographql.apollo.api.internal.ResponseReader

object DriverAssistReader: (ResponseReader) -> DriverAssistQuery.DriverAssist {
  override operator fun invoke(reader: ResponseReader): DriverAssistQuery.DriverAssist {
    // Only index 0 is required through !!; indexes 1 to 3 may be null.
    val driverAssist = DriverAssistQuery.DriverAssist(reader.readString(DriverAssistQuery.DriverAssist.FIELDS[0])!!,
        reader.readString(DriverAssistQuery.DriverAssist.FIELDS[1]),
        reader.readString(DriverAssistQuery.DriverAssist.FIELDS[2]),
        reader.readString(DriverAssistQuery.DriverAssist.FIELDS[3]))
    return driverAssist
  }
}
