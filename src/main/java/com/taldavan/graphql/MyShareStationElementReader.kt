/*
 * Reads one element of the myShareStations list by opening it as an object and passing that object
 * to MyShareStationReader.
 */
package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.MyShareStation
import com.apollographql.apollo.api.internal.ResponseReader

object MyShareStationElementReader : (ResponseReader.ListItemReader) -> MyShareStation {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): MyShareStation {
        return listItemReader.readObject(MyShareStationReader)
    }
}
