/*
 * Builds a TeslaVehicleViewCustomized from one response object by reading FIELDS entries 0 to 2 in
 * order. The nested objects at indexes 1 and 2 are parsed by separate reader objects.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.TeslaVehicleViewCustomized
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaVehicleViewQueryDataCompanionInvokeTeslaVehicleViewCustomizedClosure1x1 : Function1<ResponseReader, TeslaVehicleViewCustomized> {

    override fun invoke(reader: ResponseReader): TeslaVehicleViewCustomized {
        // A null id makes the non-null assertion throw NullPointerException, which aborts parsing
        // of this object.
        val id = reader.readString(TeslaVehicleViewCustomized.FIELDS[0])!!
        val wheels = reader.readObject(TeslaVehicleViewCustomized.FIELDS[1], TeslaVehicleViewQuery2WheelsReader)
        val views = reader.readObject(TeslaVehicleViewCustomized.FIELDS[2], TeslaVehicleViewQuery2ViewsReader)
        return TeslaVehicleViewCustomized(id, wheels, views)
    }
}
