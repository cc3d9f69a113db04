package com.taldavan.graphql

import app.graphql.ShareStationsMarshaller2
import com.taldavan.graphql.MyShareStationsQuery.MyShareStation
import e.j.a.i.s.r

object MyShareStationListWriter : (List<MyShareStation?>?, r.a) -> Unit {
    override fun invoke(list: List<MyShareStation?>?, listItemWriter: r.a) {
        // A null list writes no items. A null element is written as a null item, which keeps list
        // positions aligned.
        list?.forEach {
            listItemWriter.e(it?.let { ShareStationsMarshaller2(it) })
        }
    }
}
