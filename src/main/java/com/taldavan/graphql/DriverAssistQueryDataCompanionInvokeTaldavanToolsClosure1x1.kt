package com.taldavan.graphql

import app.graphql.DriverAssistQuery
import e.j.a.i.s.n

object DriverAssistQueryDataCompanionInvokeTaldavanToolsClosure1x1: (n) -> DriverAssistQuery.TaldavanTools {
  override operator fun invoke(reader: n): DriverAssistQuery.TaldavanTools {
    val tools = DriverAssistQuery.TaldavanTools(reader.g(DriverAssistQuery.TaldavanTools.RESPONSE_FIELDS[0])!!,
        reader.e(DriverAssistQuery.TaldavanTools.RESPONSE_FIELDS[1], DriverAssistReader))
    return tools
  }
}
