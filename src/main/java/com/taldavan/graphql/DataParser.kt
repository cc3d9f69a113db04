/*
 * Turns a query response into a Data object by reading its single myShareStations list, handing
 * each list item to MyShareStationElementReader.
 */
package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataParser :
    ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
        return Data(
            myShareStations = responseReader.readList(Data.FIELDS.get(0), MyShareStationElementReader)
        )
    }
}
