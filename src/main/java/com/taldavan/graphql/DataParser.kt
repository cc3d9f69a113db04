package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.Data
import e.j.a.i.s.k
import e.j.a.i.s.n

class DataParser :
    k<Data> {

    /**
     * Reads the myShareStations list, building each element with MyShareStationElementReader.
     */
    override fun a(responseReader: n): Data {
        return Data(
            myShareStations = responseReader.h(Data.FIELDS.get(0), MyShareStationElementReader)
        )
    }
}
