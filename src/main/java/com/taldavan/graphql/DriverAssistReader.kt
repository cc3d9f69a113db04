package com.taldavan.graphql

import app.graphql.DriverAssistQuery
import e.j.a.i.s.n

object DriverAssistReader: (n) -> DriverAssistQuery.DriverAssist {
  override operator fun invoke(reader: n): DriverAssistQuery.DriverAssist {
    // Field 0 is required by !!; fields 1 to 3 are nullable and read in list order.
    val driverAssist = DriverAssistQuery.DriverAssist(reader.g(DriverAssistQuery.DriverAssist.RESPONSE_FIELDS[0])!!,
        reader.g(DriverAssistQuery.DriverAssist.RESPONSE_FIELDS[1]),
        reader.g(DriverAssistQuery.DriverAssist.RESPONSE_FIELDS[2]),
        reader.g(DriverAssistQuery.DriverAssist.RESPONSE_FIELDS[3]))
    return driverAssist
  }
}
