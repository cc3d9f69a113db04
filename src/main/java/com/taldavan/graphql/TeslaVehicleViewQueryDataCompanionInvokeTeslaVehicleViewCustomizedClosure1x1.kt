package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.TeslaVehicleViewCustomized
import e.j.a.i.s.n

/**
 * Builds a TeslaVehicleViewCustomized from FIELDS entries 0 to 2, handing wheels and views to
 * their own reader objects.
 */
object TeslaVehicleViewQueryDataCompanionInvokeTeslaVehicleViewCustomizedClosure1x1 : Function1<n, TeslaVehicleViewCustomized> {

    override fun invoke(reader: n): TeslaVehicleViewCustomized {
        // The id must not be null. A null result throws NullPointerException and aborts the whole
        // read.
        val id = reader.g(TeslaVehicleViewCustomized.FIELDS[0])!!
        val wheels = reader.e(TeslaVehicleViewCustomized.FIELDS[1], WheelsReader)
        val views = reader.e(TeslaVehicleViewCustomized.FIELDS[2], ViewsReader)
        return TeslaVehicleViewCustomized(id, wheels, views)
    }
}
