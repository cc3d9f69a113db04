package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.n

/**
 * Builds one VehicleOrder2; each argument position must match both RESPONSE_FIELDS index and
 * constructor parameter order.
 */
object VehicleOrderReader : Function1<n, RefreshVehicleOrderQuery.VehicleOrder2> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.VehicleOrder2 {
        // Only field 0 is forced non-null and throws on absence; every other field stays nullable.
        // Fields 1, 2 and 5 are custom-type values cast to Long?, so a non-Long value throws
        // ClassCastException. Field 4 nests VehicleViewReader and field 11 nests
        // MktOptionListElementReader.
        return RefreshVehicleOrderQuery.VehicleOrder2(
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[0])!!,
            reader.d(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as Long?,
            reader.d(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as Long?,
            reader.b(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[3]),
            reader.e(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[4], VehicleViewReader),
            reader.d(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as Long?,
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[6]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[7]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[8]),
            reader.c(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[9]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[10]),
            reader.h(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[11], MktOptionListElementReader),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[12]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[13]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[14]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[15]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[16]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[17]),
            reader.g(RefreshVehicleOrderQuery.VehicleOrder2.RESPONSE_FIELDS[18])
        )
    }
}
