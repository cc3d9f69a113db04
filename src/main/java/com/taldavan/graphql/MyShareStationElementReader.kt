package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.MyShareStation
import e.j.a.i.s.n

object MyShareStationElementReader : (n.a) -> MyShareStation {
    /**
     * Reads one list element as an object through MyShareStationReader.
     */
    override fun invoke(listItemReader: n.a): MyShareStation {
        return listItemReader.b(MyShareStationReader)
    }
}
