package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.MyShareStation
import com.taldavan.graphql.type.StationType
import e.j.a.i.s.n

object MyShareStationReader : (n) -> MyShareStation {
    /**
     * Each value is read through the FIELDS entry at the same position as its constructor
     * argument.
     */
    override fun invoke(responseReader: n): MyShareStation {
        // __typename is declared non-optional, so a missing value makes the !! throw rather than
        // build a partial station.
        return MyShareStation(
            __typename = responseReader.g(MyShareStation.FIELDS[0])!!,
            objectId = responseReader.g(MyShareStation.FIELDS[1]),
            nid = responseReader.g(MyShareStation.FIELDS[2]),
            title = responseReader.g(MyShareStation.FIELDS[3]),
            dcPile = responseReader.b(MyShareStation.FIELDS[4]),
            acPile = responseReader.b(MyShareStation.FIELDS[5]),
            address = responseReader.g(MyShareStation.FIELDS[6]),
            stationTypeDisplayName = responseReader.g(MyShareStation.FIELDS[7]),
            stationType = responseReader.g(MyShareStation.FIELDS[8])?.let {
                // stationType arrives as a string and is mapped to the enum by safeValueOf. It is
                // only mapped when the string is present, so a null value stays null.
                StationType.safeValueOf(it)
            },
            geoPoint = responseReader.e(MyShareStation.FIELDS[9]) { GeoPointReader.invoke(it) },
            city = responseReader.g(MyShareStation.FIELDS[10]),
            price = responseReader.g(MyShareStation.FIELDS[11]),
            tel = responseReader.g(MyShareStation.FIELDS[12]),
            otherInfo = responseReader.g(MyShareStation.FIELDS[13]),
            chargePort = responseReader.g(MyShareStation.FIELDS[14]),
            company = responseReader.g(MyShareStation.FIELDS[15]),
            status = responseReader.g(MyShareStation.FIELDS[16]),
            statusCode = responseReader.b(MyShareStation.FIELDS[17])
        )
    }
}
