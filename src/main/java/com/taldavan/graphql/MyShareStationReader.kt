/*
 * Builds one MyShareStation from a response object by reading its eighteen fields by position in
 * MyShareStation.FIELDS, so each index here must match that array's order. Strings and ints are
 * read directly, while stationType and geoPoint need conversion.
 */
package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.MyShareStation
import com.taldavan.graphql.type.StationType
import com.apollographql.apollo.api.internal.ResponseReader

object MyShareStationReader : (ResponseReader) -> MyShareStation {
    override fun invoke(responseReader: ResponseReader): MyShareStation {
        // Only __typename is non-nullable in FIELDS, so the !! throws if it is missing, while
        // every other field may come back null; geoPoint is read as a nested object through
        // MyShareStationsQueryGeoPointReader.
        return MyShareStation(
            __typename = responseReader.readString(MyShareStation.FIELDS[0])!!,
            objectId = responseReader.readString(MyShareStation.FIELDS[1]),
            nid = responseReader.readString(MyShareStation.FIELDS[2]),
            title = responseReader.readString(MyShareStation.FIELDS[3]),
            dcPile = responseReader.readInt(MyShareStation.FIELDS[4]),
            acPile = responseReader.readInt(MyShareStation.FIELDS[5]),
            address = responseReader.readString(MyShareStation.FIELDS[6]),
            stationTypeDisplayName = responseReader.readString(MyShareStation.FIELDS[7]),
            stationType = responseReader.readString(MyShareStation.FIELDS[8])?.let {
                // stationType arrives as a string and is mapped through StationType.safeValueOf
                // only when present, so a missing value stays null.
                StationType.safeValueOf(it)
            },
            geoPoint = responseReader.readObject(MyShareStation.FIELDS[9]) { MyShareStationsQueryGeoPointReader.invoke(it) },
            city = responseReader.readString(MyShareStation.FIELDS[10]),
            price = responseReader.readString(MyShareStation.FIELDS[11]),
            tel = responseReader.readString(MyShareStation.FIELDS[12]),
            otherInfo = responseReader.readString(MyShareStation.FIELDS[13]),
            chargePort = responseReader.readString(MyShareStation.FIELDS[14]),
            company = responseReader.readString(MyShareStation.FIELDS[15]),
            status = responseReader.readString(MyShareStation.FIELDS[16]),
            statusCode = responseReader.readInt(MyShareStation.FIELDS[17])
        )
    }
}
